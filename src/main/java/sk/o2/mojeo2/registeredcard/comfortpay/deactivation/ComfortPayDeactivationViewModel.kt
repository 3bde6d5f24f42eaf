/*
 * Handles the deactivation dialog's events. Setup logs that the confirmation was shown. Each
 * button logs a click under the same category and action, told apart by its label, and then closes
 * the sheet through the owning controller. Only the confirm path notifies the target controller,
 * and it does so before dismissing.
 */
package sk.o2.mojeo2.registeredcard.comfortpay.deactivation

import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.comfortpay.ComfortPayAnalyticsLogger

class ComfortPayDeactivationViewModel(
    dispatcherProvider: DispatcherProviderImpl,
    val comfortPayAnalyticsLogger: ComfortPayAnalyticsLogger,
    val dialogController: ComfortPayDeactivationDialogController,
) : BaseViewModel<Unit>(Unit, dispatcherProvider) {

    override fun setup() {
        comfortPayAnalyticsLogger.logEvent(
            category = "comfort_pay_payments_section",
            action = "deactivation_confirmation_presented",
        )
    }

    fun confirmClicked() {
        comfortPayAnalyticsLogger.logEvent(
            category = "comfort_pay_payments_section",
            action = "deactivation_confirmation_click",
            label = "Deaktivovať",
        )
        // The controller that opened this dialog receives the confirmation
        (dialogController.targetController as? ComfortPayDeactivationDialogController.Listener)
            ?.onDeactivationConfirmed()
        // The sheet closes even when the target is not a Listener and no notification is sent.
        dialogController.dismissInternal()
    }

    fun closeClicked() {
        comfortPayAnalyticsLogger.logEvent(
            category = "comfort_pay_payments_section",
            action = "deactivation_confirmation_click",
            label = "Zavrieť",
        )
        // Cancelling only logs and closes; the target controller is never notified.
        dialogController.dismissInternal()
    }
}
