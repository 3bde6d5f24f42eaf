/*
 * Tags every promotion it receives with one fixed key and emits the pair to the wrapped collector,
 * in the caller's coroutine.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.promotion.PromotionItem

class ScratchCardDetailKeyedPairCollector(
    private val collector: FlowCollector<Pair<String, PromotionItem>>,
    private val key: String,
) : FlowCollector<PromotionItem> {
    override suspend fun emit(value: PromotionItem) {
        collector.emit(key to value)
    }
}
