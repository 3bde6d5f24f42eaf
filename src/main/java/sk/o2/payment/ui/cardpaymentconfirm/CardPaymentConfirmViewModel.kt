/*
 * View model for the card payment confirmation sheet, with no state of its own, acting on the
 * dialog controller it receives. Each action either opens a link in a custom tab or pops that
 * dialog from its router.
 */
package sk.o2.payment.ui.cardpaymentconfirm

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.payment.cardpaymentconfirm.CardPaymentConfirmDialogController

class CardPaymentConfirmViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val intentHelper: ControllerIntentHelper,
    private val dialogController: CardPaymentConfirmDialogController,
) : BaseViewModel<CardPaymentConfirmViewModel.State>(State, dispatcherProvider){

    /**
     * Closes the sheet and hands the shown terms and the save-card choice to the controller that
     * opened it.
     */
    fun proceedClick(saveCard: Boolean, terms: String) {
        // The listener is taken from the dialog's target before the pop; if that target is not a
        // Listener, the sheet closes and nothing is reported.
        val listener = dialogController.targetController as? CardPaymentConfirmDialogController.Listener
        dialogController.router.popController(dialogController)
        listener?.onPaymentConfirmed(terms, saveCard)
    }

    fun urlClick(url: String) {
        intentHelper.openCustomTab(url, false)
    }

    fun closeClick() {
        dialogController.router.popController(dialogController)
    }

    object State
}
