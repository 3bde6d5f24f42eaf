/*
 * Waits for the first non-null promotion item, logs one analytics view, and marks that item as
 * seen in the repository if it was not seen yet.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.mojeo2.promotion.PromotionItem

internal suspend fun ScratchCardDetailViewModel.collectFirstItem(itemFlow: Flow<PromotionItem?>) {
    // Because of take(1), later emissions neither log nor mark again.
    itemFlow
        .filterNotNull()
        .take(1)
        .collect { item ->
            logAnalyticsView()
            // mark the item as viewed the first time it is shown
            if (!item.isSeen) {
                promotionItemRepository.markAsSeen(item.id)
            }
        }
}
