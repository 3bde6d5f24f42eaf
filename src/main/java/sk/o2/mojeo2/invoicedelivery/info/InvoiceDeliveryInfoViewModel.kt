/*
 * A stateless view model for the info dialog. Its only action, close, asks the controller's router
 * to pop that same controller.
 */
package sk.o2.mojeo2.invoicedelivery.info

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class InvoiceDeliveryInfoViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val navigator: InvoiceDeliveryInfoDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun close() {
        navigator.router.popController(navigator)
    }
}
