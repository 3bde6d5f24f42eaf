/*
 * The view model holds no data and only forwards the close click to the owning controller's
 * dismissInternal.
 */
package sk.o2.mojeo2.trackedorder.simactivation.activation.instructions

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class SimActivationInstructionsViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: SimActivationInstructionsDialogController,
) : BaseViewModel<SimActivationInstructionsViewModel.State>(
    initialState = SimActivationInstructionsViewModel.State,
    dispatcherProvider = dispatcherProvider
) {
    /**
     * Calls the controller directly, so this view model is tied to the instance that created it.
     */
    fun closeClick() {
        controller.dismissInternal()
    }

    /**
     * A data object with no fields, serving as both the state type and its only value.
     */
    data object State
}
