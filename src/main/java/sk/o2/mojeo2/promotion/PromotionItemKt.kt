/*
 * Maps a backend promo group name to a promotion item type; null or any unlisted name gives null,
 * and the mapper then drops the whole item.
 */
package sk.o2.mojeo2.promotion

fun promotionItemTypeFromName(name: String?): PromotionItem.Type? {
    return when (name) {
        "GIFT_UNIVERSAL" -> PromotionItem.Type.GIFT_UNIVERSAL
        "GIFT" -> PromotionItem.Type.GIFT
        "SCRATCH_ANNIVERSARY" -> PromotionItem.Type.SCRATCH_ANNIVERSARY
        "SCRATCH_REGULAR" -> PromotionItem.Type.SCRATCH_REGULAR
        "GIFT_OFFERING" -> PromotionItem.Type.GIFT_OFFERING
        "SCRATCH_BONUS" -> PromotionItem.Type.SCRATCH_BONUS
        else -> null
    }
}
