/*
 * Maps each emitted promotion item to a nullable ScratchCardItem and writes it into the view
 * model's state through a StateReducer that copies the state with the new scratchCard. A null
 * result is written too, so a null, non-card or discarded item leaves the state with no scratch
 * card.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.mojeo2.promotion.Promotion
import sk.o2.mojeo2.promotion.PromotionItem

internal suspend fun ScratchCardDetailViewModel.collectScratchCardItems(itemFlow: Flow<PromotionItem?>) {
    itemFlow
        .map { item -> item.toScratchCardItem() }
        .collect { item -> updateState(StateReducer { copy(scratchCard = item) }) }
}

// Returns null for item types that are not scratch cards and for discarded items
private fun PromotionItem?.toScratchCardItem(): ScratchCardItem? {
    // A null item maps to null, which the collector then stores as the scratch card.
    if (this == null) return null
    // Example: a SCRATCH_CARD item with a null background url, background type GIFT and status
    // PAYLOAD_REVEALED becomes Local(REGULAR) with ScratchedOff.NotActivated.
    return ScratchCardItem(
        id = id,
        name = promotion.name,
        subtitle = promotion.subtitle,
        background = when (type) {
            // A return inside this when leaves the whole function, so no ScratchCardItem is built
            // for offer or travel items.
            PromotionItem.Type.OFFER -> return null
            PromotionItem.Type.TRAVEL_SS -> return null
            PromotionItem.Type.TRAVEL -> return null
            // Anniversary and bonus items get a fixed local background, whatever the promotion's
            // own background says.
            PromotionItem.Type.ANNIVERSARY -> ScratchCardItem.BackgroundInfo.Local(ScratchCardItem.BackgroundInfo.Local.Type.ANNIVERSARY)
            PromotionItem.Type.BONUS -> ScratchCardItem.BackgroundInfo.Local(ScratchCardItem.BackgroundInfo.Local.Type.BONUS)
            PromotionItem.Type.SCRATCH_CARD -> {
                // A remote url wins; the background type is only read when the url is null.
                val url = promotion.background.url
                if (url != null) {
                    ScratchCardItem.BackgroundInfo.Remote(url)
                } else {
                    ScratchCardItem.BackgroundInfo.Local(when (promotion.background.type) {
                        // Five generic background types share the REGULAR look, while each
                        // seasonal type has its own local type.
                        Promotion.Background.Type.DEFAULT,
                        Promotion.Background.Type.SALE,
                        Promotion.Background.Type.GIFT,
                        Promotion.Background.Type.CELEBRATION,
                        Promotion.Background.Type.ALERT -> ScratchCardItem.BackgroundInfo.Local.Type.REGULAR
                        Promotion.Background.Type.XMAS -> ScratchCardItem.BackgroundInfo.Local.Type.XMAS
                        Promotion.Background.Type.VALENTINE -> ScratchCardItem.BackgroundInfo.Local.Type.VALENTINE
                        Promotion.Background.Type.EASTER -> ScratchCardItem.BackgroundInfo.Local.Type.EASTER
                        Promotion.Background.Type.SUMMER -> ScratchCardItem.BackgroundInfo.Local.Type.SUMMER
                        Promotion.Background.Type.BIRTHDAY -> ScratchCardItem.BackgroundInfo.Local.Type.BIRTHDAY
                        Promotion.Background.Type.BLACK_FRIDAY -> ScratchCardItem.BackgroundInfo.Local.Type.BLACK_FRIDAY
                        Promotion.Background.Type.BACK_TO_SCHOOL -> ScratchCardItem.BackgroundInfo.Local.Type.BACK_TO_SCHOOL
                        Promotion.Background.Type.HALLOWEEN -> ScratchCardItem.BackgroundInfo.Local.Type.HALLOWEEN
                    })
                }
            }
        },
        status = when (status) {
            // Arguments are evaluated in order, so a DISCARDED item still has its background
            // resolved before the return.
            PromotionItem.Status.UNSCRATCHED -> ScratchCardItem.Status.Unscratched
            PromotionItem.Status.PAYLOAD_REVEALED -> ScratchCardItem.Status.ScratchedOff.NotActivated
            // ACTIVATING, ACTIVATED and ACTIVATED_SEEN all show as Activated; only
            // PAYLOAD_REVEALED shows as NotActivated.
            PromotionItem.Status.ACTIVATING -> ScratchCardItem.Status.ScratchedOff.Activated
            PromotionItem.Status.ACTIVATED -> ScratchCardItem.Status.ScratchedOff.Activated
            PromotionItem.Status.ACTIVATED_SEEN -> ScratchCardItem.Status.ScratchedOff.Activated
            PromotionItem.Status.DISCARDED -> return null
        },
        code = promotion.code,
        terms = promotion.terms,
        endTime = promotion.endTime,
    )
}
