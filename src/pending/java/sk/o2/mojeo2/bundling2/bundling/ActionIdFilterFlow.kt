/*
 * Wraps a state flow so that each collection forwards only states whose pending action id equals
 * the given string; with a null id, ActionIdFilterCollector forwards nothing.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.bundling2.bundling.Bundling2ViewModel.State

internal class ActionIdFilterFlow(
    private val stateFlow: Flow<State>,
    private val transform: String?,
) : Flow<State> {

    override suspend fun collect(collector: FlowCollector<State>) {
        return stateFlow.collect(
            ActionIdFilterCollector(
                collector = collector,
                actionId = transform
            )
        )
    }
}
