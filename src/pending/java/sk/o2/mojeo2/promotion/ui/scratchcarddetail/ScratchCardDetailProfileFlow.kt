package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.promotion.PromotionItem

/**
 * Constructor-based flow wrapper for converting promotion items into sound profiles.
 */
internal class ScratchCardDetailProfileFlow(
    private val upstream: Flow<PromotionItem?>,
) : Flow<SoundProfile> {
    /**
     * Each collect subscribes upstream anew; items that map to no profile are skipped, not
     * emitted.
     */
    override suspend fun collect(collector: FlowCollector<SoundProfile>) {
        upstream.collect(ScratchCardDetailProfileMapper(collector))
    }
}
