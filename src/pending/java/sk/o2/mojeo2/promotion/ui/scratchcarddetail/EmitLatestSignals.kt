/*
 * Turns the promotion item flow into item-load signals for the given collector, restarting the
 * work each time the loaded flag derived by mapFlow changes.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import sk.o2.base.Signal
import sk.o2.mojeo2.promotion.PromotionItem

/**
 * Emits only the latest signals derived from promotion item map flow.
 */
private suspend fun ScratchCardDetailViewModel.emitLatestSignals(
    collector: FlowCollector<Signal<Unit>>,
    @Suppress("UNUSED_PARAMETER") unit: Unit,
    flow: Flow<PromotionItem?>,
) {
    // distinctUntilChanged stops a repeated flag from restarting work, and transformLatest cancels
    // a load still running when the flag changes; for example, false then true cancels the load
    // and emits Uninitialized.
    collector.emitAll(
        mapFlow(flow).distinctUntilChanged().transformLatest { alreadyLoaded ->
            emitSignalFor(this, alreadyLoaded)
        },
    )
}
