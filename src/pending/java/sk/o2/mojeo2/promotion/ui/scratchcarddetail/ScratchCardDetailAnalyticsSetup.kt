/*
 * Links every analytics event key from the view model to the first non-null promotion and hands
 * the pair to ScratchCardDetailAnalyticsCollector.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import sk.o2.mojeo2.promotion.PromotionItem

internal class ScratchCardDetailAnalyticsSetup(
    private val viewModel: ScratchCardDetailViewModel,
    private val flow: Flow<PromotionItem?>,
) {
    suspend fun collect() {
        // transformLatest cancels a key still waiting for a promotion once a newer key arrives, so
        // only the newest waiting event gets tracked.
        viewModel.analyticsEvents
            .transformLatest<String, Pair<String, PromotionItem>> { key ->
                ScratchCardDetailLatestPromotion(flow).collect(this, key)
            }
            .collect(ScratchCardDetailAnalyticsCollector(viewModel))
    }
}
