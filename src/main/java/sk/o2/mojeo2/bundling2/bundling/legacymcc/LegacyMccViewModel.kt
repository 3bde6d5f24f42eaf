/*
 * Drives the legacy MCC dialog with no state of its own. Each button closes the sheet through the
 * controller it was given, and confirm also calls onConfirm2 on the target controller.
 */
package sk.o2.mojeo2.bundling2.bundling.legacymcc

import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel

class LegacyMccViewModel(
    dispatcherProvider: DispatcherProvider,
    val dialogController: LegacyMccDialogController
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider
) {
    override fun setup() {}

    /**
     * The sheet is dismissed first. The listener is called only if targetController implements
     * Listener; otherwise confirm just closes the sheet.
     */
    fun confirmClicked() {
        dialogController.dismiss()
        (dialogController.targetController as? LegacyMccDialogController.Listener)?.onConfirm2()
    }

    fun closeClicked() {
        dialogController.dismiss()
    }
}
