package sk.o2.mojeo2.registeredcard.unregisterdialog

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl

/**
 * Confirmation before the registered card is removed. The warning tells what happens to
 * ComfortPay; a confirmation goes to the screen that opened the dialog.
 */
class UnregisterCardConfirmationViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val dialogController: UnregisterCardConfirmationDialogController,
) : BaseViewModel<UnregisterCardConfirmationViewModel.State>(initialState, dispatcherProvider) {

    data class State(
        val warning: ComfortPayWarning?,
    )

    fun confirmClicked() {
        (dialogController.targetController as? UnregisterCardConfirmationDialogController.Listener)?.onConfirmed()
        dialogController.dismissInternal()
    }

    fun closeClicked() {
        dialogController.dismissInternal()
    }
}
