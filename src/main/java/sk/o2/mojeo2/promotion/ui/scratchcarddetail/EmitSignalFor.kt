package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import sk.o2.base.Uninitialized
import sk.o2.base.ext.signalFlow
import sk.o2.base.Signal

/**
 * Emits [Uninitialized] when the flag is set, otherwise the signal of loading the promotion item.
 */
internal suspend fun ScratchCardDetailViewModel.emitSignalFor(
    collector: FlowCollector<Signal<Unit>>,
    alreadyLoaded: Boolean,
) {
    // When already loaded, the repository is not called again and only Uninitialized is emitted.
    val flow =
        if (alreadyLoaded) {
            flowOf(Uninitialized)
        } else {
            signalFlow { loadPromotionItem() }
        }
    // Suspends until the chosen flow completes.
    collector.emitAll(flow)
}
