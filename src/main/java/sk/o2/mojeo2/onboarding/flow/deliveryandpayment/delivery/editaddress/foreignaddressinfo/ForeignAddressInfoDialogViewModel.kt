/*
 * View model for the foreign-address info dialog. Its state is Unit, and its only action closes
 * the dialog by calling dismissInternal on the controller passed in through assisted injection.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProvider

@AssistedInject
class ForeignAddressInfoDialogViewModel(
    dispatcherProvider: DispatcherProvider,
    @Assisted private val controller: ForeignAddressInfoDialogController
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider
) {
    fun closeClicked() {
        controller.dismissInternal()
    }

}
