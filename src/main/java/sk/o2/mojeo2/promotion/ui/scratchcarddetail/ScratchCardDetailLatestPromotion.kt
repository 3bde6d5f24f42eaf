/*
 * Emits at most one keyed pair: the first non-null promotion from the flow, tagged with the given
 * key.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import sk.o2.mojeo2.promotion.PromotionItem

class ScratchCardDetailLatestPromotion(
    private val flow: Flow<PromotionItem?>,
) {
    suspend fun collect(collector: FlowCollector<Pair<String, PromotionItem>>, key: String) {
        // take(1) stops the source after the first non-null item, so collect returns once that
        // pair is sent; a flow that ends with only nulls emits nothing.
        collector.emitAll(ScratchCardDetailKeyedPairFlow(flow.filterNotNull().take(1), key))
    }
}
