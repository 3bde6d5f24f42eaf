/*
 * Collects labels derived from the promotion item flow into a label collector bound to this view
 * model.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import sk.o2.mojeo2.promotion.PromotionItem

private suspend fun ScratchCardDetailViewModel.collectLabels(flow: Flow<PromotionItem?>) {
    flow.scratchCardLabelFlow().collect(ScratchCardDetailLabelCollector(this))
}
