/*
 * Turns a promotion item into the card model for the scratch card detail, choosing a background
 * and a scratch status. The background is picked first, so gift types return null before their
 * status is looked at; the status is mapped next, then the card is built from the promotion's
 * name, texts and logo. toLocalType supplies a bundled cover whenever a regular card has no big
 * image.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem.BackgroundInfo
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.ScratchCardItem.BackgroundInfo.Local

/**
 * Gives null for gifts and for items in the OTHER status: the detail shows scratch cards only.
 * A not yet shown card is still to scratch, a shown one is scratched off and later statuses are
 * activated.
 */
internal fun PromotionItem.toScratchCardItem(): ScratchCardItem? {
    // Anniversary and bonus cards always get their bundled background, whatever image the
    // promotion carries.
    val backgroundInfo = when (type) {
        PromotionItem.Type.SCRATCH_ANNIVERSARY -> Local(Local.Type.ANNIVERSARY)
        PromotionItem.Type.SCRATCH_BONUS -> Local(Local.Type.BONUS)
        // A remote image wins whenever imageUrlBig is non-null; otherwise the background type
        // picks a bundled cover, e.g. SCRATCH_EASTER with no URL gives Local(EASTER).
        PromotionItem.Type.SCRATCH_REGULAR ->
            promotion.background.imageUrlBig?.let { BackgroundInfo.Remote(it) }
                ?: Local(promotion.background.type.toLocalType())
        PromotionItem.Type.GIFT_UNIVERSAL,
        PromotionItem.Type.GIFT,
        PromotionItem.Type.GIFT_OFFERING -> return null
    }
    // Both when blocks are expressions with no else branch, so a new type or status value stops
    // compilation here until it is mapped.
    val status = when (status) {
        PromotionItem.Status.NOT_SHOWN -> ScratchCardItem.Status.Unscratched
        PromotionItem.Status.SHOWN -> ScratchCardItem.Status.ScratchedOff.NotActivated
        PromotionItem.Status.ACTIVE,
        PromotionItem.Status.ASSIGNED,
        PromotionItem.Status.USED -> ScratchCardItem.Status.ScratchedOff.Activated
        PromotionItem.Status.OTHER -> return null
    }
    // validTo takes the item's own timestamp and falls back to the promotion's validTo only when
    // that timestamp is null.
    return ScratchCardItem(
        promotionItemId = id,
        title = promotion.name,
        description = promotion.shortDescription,
        logoUrl = promotion.partnerLogoUrl,
        validTo = validToTimestamp ?: promotion.validTo,
        backgroundInfo = backgroundInfo,
        status = status,
    )
}

// Backgrounds without a seasonal cover of their own share the regular one.
private fun Promotion.Background.Type.toLocalType(): Local.Type =
    when (this) {
        Promotion.Background.Type.SCRATCH_XMAS -> Local.Type.XMAS
        Promotion.Background.Type.SCRATCH_VALENTINE -> Local.Type.VALENTINE
        Promotion.Background.Type.SCRATCH_EASTER -> Local.Type.EASTER
        Promotion.Background.Type.SCRATCH_SUMMER -> Local.Type.SUMMER
        Promotion.Background.Type.SCRATCH_HALLOWEEN -> Local.Type.HALLOWEEN
        Promotion.Background.Type.SCRATCH_BACK_TO_SCHOOL -> Local.Type.BACK_TO_SCHOOL
        Promotion.Background.Type.SCRATCH_BIRTHDAY -> Local.Type.BIRTHDAY
        Promotion.Background.Type.SCRATCH_BLACK_FRIDAY -> Local.Type.BLACK_FRIDAY
        Promotion.Background.Type.GOLD,
        Promotion.Background.Type.BLACK_TO_BLUE,
        Promotion.Background.Type.BLUE,
        Promotion.Background.Type.WHITE_TO_BLUE,
        Promotion.Background.Type.DEFAULT -> Local.Type.REGULAR
    }
