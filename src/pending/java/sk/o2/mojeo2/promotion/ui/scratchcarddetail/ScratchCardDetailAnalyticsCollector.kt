/*
 * Reports each keyed promotion to the view model's analytics under its key, adding the item's
 * sorted title and sorted description as properties.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.promotion.PromotionItem

internal class ScratchCardDetailAnalyticsCollector(
    private val viewModel: ScratchCardDetailViewModel,
) : FlowCollector<Pair<String, PromotionItem>> {
    override suspend fun emit(value: Pair<String, PromotionItem>) {
        val (key, item) = value
        viewModel.analytics.track(key) {
            sortedTitle = item.sortedTitle
            sortedDescription = item.sortedDescription
        }
    }
}
