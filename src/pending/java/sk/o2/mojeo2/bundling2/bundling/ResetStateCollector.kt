/*
 * For each received state, it ignores the state's content, clears the view model's pending action
 * id and calls onStateChanged.
 */
package sk.o2.mojeo2.bundling2.bundling

import kotlinx.coroutines.flow.FlowCollector

import sk.o2.mojeo2.bundling2.bundling.Bundling2ViewModel.State

internal class ResetStateCollector(
    private val viewModel: Bundling2ViewModel,
) : FlowCollector<State> {

    override suspend fun emit(value: State) {
        viewModel.setState(transform = ResetStateTransform)
        viewModel.onStateChanged()
    }
}
