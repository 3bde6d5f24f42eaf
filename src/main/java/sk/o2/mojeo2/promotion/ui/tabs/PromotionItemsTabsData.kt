/*
 * Bundles the tab content: the same five fields as the tabs view model's State, without the sync
 * flag, scroll event and selected tab.
 */
package sk.o2.mojeo2.promotion.ui.tabs

import sk.o2.mojeo2.promotion.PromotionItemId
import sk.o2.mojeo2.promotion.ScratchCardRefreshDay

data class PromotionItemsTabsData(
    val scratchCardItems:         List<ScratchCardItem>,
    val giftItems:                List<GiftItem>,
    val unseenScratchCardIds:     Set<PromotionItemId>,
    val unseenGiftIds:            Set<PromotionItemId>,
    val scratchCardRefreshDay:    ScratchCardRefreshDay?,
)
