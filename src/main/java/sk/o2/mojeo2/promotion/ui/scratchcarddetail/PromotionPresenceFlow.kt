/*
 * Presence view of a promotion flow: each collection collects the source anew and passes every
 * emitted item through PromotionPresenceCollector as a Boolean.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.promotion.PromotionItem

class PromotionPresenceFlow(
    private val source: Flow<PromotionItem?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PromotionPresenceCollector(collector))
    }
}
