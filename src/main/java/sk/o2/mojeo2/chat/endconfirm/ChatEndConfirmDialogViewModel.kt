/*
 * Turns dialog clicks into navigation: end and restart go to the target controller's listener, and
 * continue dismisses the sheet.
 */
package sk.o2.mojeo2.chat.endconfirm

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.getTargetController
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class ChatEndConfirmDialogViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val controller: ChatEndConfirmDialogController,
) : BaseViewModel<ChatEndConfirmDialogViewModel.State>(ChatEndConfirmDialogViewModel.State, dispatcherProvider) {

    /**
     * Returns without effect when the target is missing or does not implement Listener; this
     * method does not dismiss the dialog.
     */
    fun endClicked() {
        controller.getTargetController<ChatEndConfirmDialogController.Listener>()
            ?.onEndConfirmed()
    }

    fun restartClicked() {
        controller.getTargetController<ChatEndConfirmDialogController.Listener>()
            ?.onRestartConfirmed()
    }

    /**
     * Continue only closes the sheet and notifies no listener.
     */
    fun continueClicked() {
        controller.dismissInternal()
    }

    /**
     * A single stateless object is the state, because the dialog shows fixed content.
     */
    object State
}
