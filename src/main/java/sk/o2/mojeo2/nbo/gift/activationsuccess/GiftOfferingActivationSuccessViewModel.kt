/*
 * View model for the success dialog whose State is a single constant object, so it carries no
 * changing data; confirmClick forwards the confirm press to the controller's target controller.
 */
package sk.o2.mojeo2.nbo.gift.activationsuccess

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class GiftOfferingActivationSuccessViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: GiftOfferingActivationSuccessDialogController,
) : BaseViewModel<GiftOfferingActivationSuccessViewModel.State>(
    dispatcherProvider = dispatcherProvider,
    initialState = State
) {
    /**
     * The dialog closes; a target that is not a Listener is not told.
     */
    fun confirmClick() {
        controller.getTargetController<GiftOfferingActivationSuccessDialogController.Listener>()?.onConfirmed()
    }

    object State
}
