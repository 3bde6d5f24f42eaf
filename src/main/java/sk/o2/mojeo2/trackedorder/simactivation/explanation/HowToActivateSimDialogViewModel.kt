/*
 * The view model's state is Unit, so it holds nothing. Its one action, closeClicked, calls the
 * owning controller's dismissInternal.
 */
package sk.o2.mojeo2.trackedorder.simactivation.explanation

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class HowToActivateSimDialogViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: HowToActivateSimDialogController,
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider
) {
    fun closeClicked() {
        controller.dismissInternal()
    }
}
