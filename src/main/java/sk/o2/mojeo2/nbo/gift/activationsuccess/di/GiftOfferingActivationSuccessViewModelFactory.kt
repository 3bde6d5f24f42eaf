/*
 * Injected holder of the dispatcher provider; each call builds a new success view model bound to
 * the controller passed in, which createViewModel supplies as itself.
 */
package sk.o2.mojeo2.nbo.gift.activationsuccess.di

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessDialogController
import sk.o2.mojeo2.nbo.gift.activationsuccess.GiftOfferingActivationSuccessViewModel

@Inject
class GiftOfferingActivationSuccessViewModelFactory(
    private val dispatcherProvider: DispatcherProviderImpl,
) {
    fun giftOfferingActivationSuccessViewModel(controller: GiftOfferingActivationSuccessDialogController) =
        GiftOfferingActivationSuccessViewModel(dispatcherProvider, controller)
}
