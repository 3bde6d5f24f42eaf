/*
 * Cold flow that pairs each promotion from the source with one fixed key, collecting the source
 * afresh each time and wrapping the downstream collector in ScratchCardDetailKeyedPairCollector.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.promotion.PromotionItem

class ScratchCardDetailKeyedPairFlow(
    private val source: Flow<PromotionItem>,
    private val key: String,
) : Flow<Pair<String, PromotionItem>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, PromotionItem>>) {
        source.collect(ScratchCardDetailKeyedPairCollector(collector, key))
    }
}
