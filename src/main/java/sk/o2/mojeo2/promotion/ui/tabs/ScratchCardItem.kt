package sk.o2.mojeo2.promotion.ui.tabs

import sk.o2.mojeo2.promotion.PromotionId
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ui.PromotionItemValidity
import sk.o2.url.Url

/**
 * A scratch card row of the promotions tab: a card still to scratch, or one already scratched off
 * that shows its promotion.
 */
sealed class ScratchCardItem {
    abstract val itemId: PromotionItemId
    abstract val promotionId: PromotionId

    fun id(): PromotionItemId = itemId

    data class Unscratched(
        override val itemId: PromotionItemId,
        override val promotionId: PromotionId,
        val backgroundInfo: BackgroundInfo,
    ) : ScratchCardItem() {
        /**
         * The cover: a themed local design, or the promotion's own image when it has one.
         */
        data class BackgroundInfo(val type: Type, val imageUrl: Url?) {
            enum class Type {
                REGULAR,
                ANNIVERSARY,
                BONUS,
                XMAS,
                VALENTINE,
                EASTER,
                SUMMER,
                BIRTHDAY,
                BLACK_FRIDAY,
                BACK_TO_SCHOOL,
                HALLOWEEN,
            }
        }
    }

    data class ScratchedOff(
        override val itemId: PromotionItemId,
        override val promotionId: PromotionId,
        val name: String,
        val subtitle: String?,
        val validity: PromotionItemValidity?,
        val url: Url?,
        val promoCode: Boolean,
    ) : ScratchCardItem()
}

/**
 * Scratch cards are the items of the three SCRATCH_ types; all others are gifts.
 */
internal fun PromotionItem.isScratchCard(): Boolean = when (type) {
    PromotionItem.Type.SCRATCH_ANNIVERSARY,
    PromotionItem.Type.SCRATCH_REGULAR,
    PromotionItem.Type.SCRATCH_BONUS -> true
    else -> false
}
