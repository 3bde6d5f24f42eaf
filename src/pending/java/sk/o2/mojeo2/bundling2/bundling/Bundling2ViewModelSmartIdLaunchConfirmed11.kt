/*
 * State reducer that returns a copy of the given State with actionId replaced and its other fields
 * unchanged.
 */
package sk.o2.mojeo2.bundling2.bundling

import sk.o2.auth.smartid.SmartIdActionId

internal class Bundling2ViewModelSmartIdLaunchConfirmed11(
    private val actionId: SmartIdActionId,
) : Function1<Bundling2ViewModel.State, Bundling2ViewModel.State> {
    override operator fun invoke(viewState: Bundling2ViewModel.State) = viewState.copy(actionId = actionId)
}
