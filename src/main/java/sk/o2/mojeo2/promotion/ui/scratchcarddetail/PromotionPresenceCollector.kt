/*
 * Maps each nullable promotion to a presence flag, emitting true for any item and false for null.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.promotion.PromotionItem

class PromotionPresenceCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<PromotionItem?> {
    override suspend fun emit(value: PromotionItem?) {
        collector.emit(value != null)
    }
}
