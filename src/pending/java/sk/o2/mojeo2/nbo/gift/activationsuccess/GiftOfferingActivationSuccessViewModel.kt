package sk.o2.mojeo2.nbo.gift.activationsuccess

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.targetListener
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class GiftOfferingActivationSuccessViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    private val controller: GiftOfferingActivationSuccessDialogController,
) : BaseViewModel<GiftOfferingActivationSuccessViewModel.State>(
    dispatcherProvider = dispatcherProvider,
    initialState = State
) {
    /**
     * A null target does nothing. A non-null target that is not a Listener makes the cast throw.
     */
    fun confirmClick() {
        (controller.targetListener() as GiftOfferingActivationSuccessDialogController.Listener?)?.onConfirmed()
    }

    /**
     * Stateless screen, so the state is a single object.
     */
    object State
}
