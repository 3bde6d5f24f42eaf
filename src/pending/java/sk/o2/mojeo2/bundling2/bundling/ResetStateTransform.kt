/*
 * Copies the state with pendingActionId set to null and keeps every other field.
 */
package sk.o2.mojeo2.bundling2.bundling

import sk.o2.mojeo2.bundling2.bundling.Bundling2ViewModel.State

internal object ResetStateTransform : (State) -> State {
    override fun invoke(state: State): State {
        return state.copy(pendingActionId = null)
    }
}
