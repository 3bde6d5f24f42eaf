/*
 * View model that holds the due date. Its two actions either notify a listener or close the dialog
 * through the controller's router.
 */
package sk.o2.mojeo2.evdera.paybydebit

import androidx.compose.runtime.Immutable
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.findListener
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class PayByDebitViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    state: State,
    val dialogController: PayByDebitDialogController,
) :
    BaseViewModel<PayByDebitViewModel.State>(state, dispatcherProvider) {

    /**
     * When no listener is found, the safe call does nothing. pay never pops the dialog itself.
     */
    fun pay() {
        (dialogController.findListener() as PayByDebitDialogController.Listener?)?.onPaymentCompleted()
    }

    fun back() {
        dialogController.router.popController(dialogController)
    }

    @Immutable
    data class State(
        val date: String,
    )
}
