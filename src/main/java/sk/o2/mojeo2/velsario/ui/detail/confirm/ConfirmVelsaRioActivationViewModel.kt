/*
 * Holds the dialog state and handles its clicks. Confirm notifies the target listener, if there is
 * one, and then dismisses the sheet. Cancel only dismisses, a URL opens through the intent helper,
 * and toggle flips the switch flag.
 */
package sk.o2.mojeo2.velsario.ui.detail.confirm

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.intent.ControllerIntentHelper

class ConfirmVelsaRioActivationViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    val intentHelper: ControllerIntentHelper,
    val controller: ConfirmVelsaRioActivationController,
) : BaseViewModel<ConfirmVelsaRioActivationViewModel.State>(initialState, dispatcherProvider) {

    fun confirmClicked() {
        // The target controller, when it implements Listener, is told; the sheet then closes, so
        // the detail shows the activation in progress.
        val targetController = controller.targetController as? ConfirmVelsaRioActivationController.Listener
        targetController?.onConfirmed()
        controller.dismissInternal()
    }

    fun cancelClicked() {
        // Dismisses without calling onConfirmed, so the target learns nothing of a cancel.
        controller.dismissInternal()
    }

    fun urlClicked(url: String) {
        intentHelper.openCustomTab(url, true)
    }

    fun toggleClicked() {
        // Each call inverts the flag: false, then true, then false, which enables and disables the
        // confirm button in turn.
        updateState { copy(isSwitchToggled = !isSwitchToggled) }
    }

    /**
     * Only changeFeeInfo may be null, and isSwitchToggled defaults to false.
     */
    data class State(
        val name: String,
        val price: String,
        val changeFeeInfo: String?,
        val email: String,
        val isSwitchToggled: Boolean = false,
    )
}
