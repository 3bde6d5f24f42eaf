/*
 * View model with Unit state and no setup work; it only turns the dialog's button clicks into
 * calls on its controller.
 */
package sk.o2.mojeo2.bundling2.bundling.declineinvitation

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel

class DeclineInvitationConfirmationViewModel internal constructor(
    dispatcherProvider: DispatcherProvider,
    val controller: DeclineInvitationConfirmationDialogController
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    override fun setup() {
        // no-op
    }

    fun confirmClicked() {
        // Dismisses the sheet first, then notifies the target controller.
        controller.dismiss()
        // The safe cast yields null when there is no target or it does not implement Listener; in
        // that case confirming only closes the dialog.
        val dialogListener = controller.targetController as? DeclineInvitationConfirmationDialogController.Listener
        dialogListener?.onConfirm()
    }

    fun closeClicked() {
        controller.dismiss()
    }
}
