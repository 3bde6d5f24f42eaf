/*
 * Handles the dialog's two button actions, holding only a Unit state.
 */
package sk.o2.mojeo2.bundling2.bundling.smartid

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel

class SmartIdRequiredViewModel(
    dispatcherProvider: DispatcherProvider,
    private val controller: SmartIdRequiredDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    fun goToSmartIdClicked() {
        // Dismisses first, then notifies the target controller only if it implements Listener;
        // otherwise the click just closes the sheet.
        controller.dismiss()
        (controller.targetController as? SmartIdRequiredDialogController.Listener)?.onGoToSmartIdClicked()
    }

    fun closeClicked() {
        controller.dismiss()
    }

    fun onCleared() {
    }
}
