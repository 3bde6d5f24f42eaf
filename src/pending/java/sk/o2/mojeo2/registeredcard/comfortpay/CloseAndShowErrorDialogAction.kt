package sk.o2.mojeo2.registeredcard.comfortpay

import sk.o2.base.util.ErrorDetails
import sk.o2.mojeo2.base.ui.showErrorDialog

// Shows the error dialog for [details] on behalf of [controller].
private class CloseAndShowErrorDialogAction(
    private val details: ErrorDetails,
    private val controller: ComfortPayDeactivationDialogController
) : () -> Any? {
    /**
     * Returns whatever showErrorDialog returns, to fit the () -> Any? shape.
     */
    override fun invoke(): Any? {
        return showErrorDialog(details, controller)
    }
}
