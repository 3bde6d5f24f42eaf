/*
 * Forwards the DraraTec additional-credit top-up events into the calling collector only when
 * credentials must be entered; otherwise it emits nothing and returns at once.
 */
package sk.o2.mojeo2.dashboard

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer

private suspend fun FlowCollector<DraraTecAdditionalVoiceAndMessagesCreditTopUpPerformer.Event>.emitDraraTecCreditEvents(
    needsEnterCredentials: Boolean,
    vm: DashboardViewModel,
) {
    val flow = when {
        needsEnterCredentials -> vm.draraTecAdditionalCreditTopUpPerformer.events
        else -> emptyFlow()
    }
    // emitAll suspends until the performer's event flow completes.
    flow.let { emitAll(it) }
}
