package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.bundling2.bundling.Bundling2ViewModel.State

// Passes on only the states whose pending action id matches the given one.
internal class ActionIdFilterCollector(
    private val collector: FlowCollector<State>,
    private val actionId: String?,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        val state = value
        val pendingActionId = state.pendingActionId
        // A null on either side never matches, so an absent pending id and an absent action id are
        // not treated as equal.
        if (pendingActionId != null && actionId != null && pendingActionId == actionId) {
            collector.emit(state)
        }
    }
}
