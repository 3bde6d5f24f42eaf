/*
 * Handles the two choices in the turn-off dialog and holds no screen state, because the state type
 * is Unit. Confirming logs an analytics event, refreshes the call blocker and dismisses the
 * dialog, while cancelling only dismisses it.
 */
package sk.o2.mojeo2.callblocker.list.deactivate

import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.callblocker.CallBlocker
import sk.o2.dispatcherprovider.DispatcherProviderImpl

class DeactivateViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val callBlocker: CallBlocker,
    val analytics: Analytics,
    val dialogController: DeactivateDialogController,
) : BaseViewModel<Unit>(
    initialState = Unit,
    dispatcherProvider = dispatcherProvider) {

    fun deactivate() {
        analytics.trackEvent("call_blocker_activation") { putString("activation_status", "deactivated") }
        callBlocker.refresh()
        // Dismissing last ensures that tracking and the refresh call are made while the controller
        // is still shown.
        dialogController.dismissDialog()
    }

    fun close() {
        dialogController.dismissDialog()
    }
}
