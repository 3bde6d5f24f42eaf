/*
 * Builds the transformLatest step: for each SmartIdActionId it re-emits view-model states whose
 * pending action id equals the id's value, and a null id matches nothing.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.mojeo2.bundling2.bundling.Bundling2ViewModel.State

internal fun Bundling2ViewModel.actionFlatMap(): suspend FlowCollector<State>.(value: SmartIdActionId?) -> Unit {
    return { actionId ->
        emitAll(
            ActionIdFilterFlow(
                stateFlow = stateFlow,
                transform = actionId?.value
            )
        )
    }
}
