/*
 * Requests scratch card data once at start and again on every retry signal, passing refresh = true
 * while the promotion flow reports no item.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import sk.o2.mojeo2.promotion.PromotionItem

internal class ScratchCardDetailRetryCollector(
    private val viewModel: ScratchCardDetailViewModel,
    private val promotion: Flow<PromotionItem?>,
) {
    suspend fun collect() {
        // The first Unit runs the check before any retry; flatMapLatest drops the previous
        // presence flow on each signal, e.g. a null promotion gives refresh = true.
        viewModel.retrySignal
            .onStart { emit(Unit) }
            .flatMapLatest { PromotionPresenceFlow(promotion) }
            .collect { hasPromotion ->
                viewModel.updateScratchCardData(refresh = !hasPromotion)
            }
    }
}
