/*
 * For every non-null item whose end time is earlier than the clock's current epoch millis, yields
 * and then asks the controller to show content.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.yield
import sk.o2.clock.toEpochMillis
import sk.o2.mojeo2.promotion.PromotionItem

internal suspend fun ScratchCardDetailViewModel.collectExpiredItems(itemFlow: Flow<PromotionItem?>) {
    // A missing endTime is compared as 0L.
    itemFlow
        .filterNotNull()
        .filter { item -> clock.toEpochMillis() > (item.endTime ?: 0L) }
        .collect {
            // Each matching emission yields to other coroutines before the controller call.
            yield()
            // promotion item expired while this screen was shown
            controller.showContent()
        }
}
