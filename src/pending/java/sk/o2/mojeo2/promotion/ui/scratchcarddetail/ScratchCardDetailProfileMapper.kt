/*
 * Lets a collector of sound profiles collect promotion items: it converts each item and emits only
 * when a profile results.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.FlowCollector
import sk.o2.mojeo2.promotion.PromotionItem

/**
 * Constructor-based collector for mapping promotion items to sound profiles.
 */
internal class ScratchCardDetailProfileMapper(
    private val collector: FlowCollector<SoundProfile>,
) : FlowCollector<PromotionItem?> {
    override suspend fun emit(value: PromotionItem?) {
        // A null item, or a null anywhere along the chain, drops the item without emitting
        // anything.
        value
            ?.e
            ?.k
            ?.a
            ?.toSoundProfile()
            ?.let { profile ->
                collector.emit(profile)
            }
    }
}
