/*
 * Opens one of two dialogs on click, chosen by the kind given at construction and shown through
 * the controller's router under a fixed tag for each dialog.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.view.View
import sk.o2.conductor.util.showIfAbsent

internal class DeviceBudgetOverviewClickListener(
        private val controller: DeviceBudgetOverviewController,
        private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 opens the payments dialog; every other kind falls through to the bonuses dialog.
        when (kind) {
            0 -> controller.router.showIfAbsent(PAYMENTS_FOR_DEVICES_DIALOG_TAG) {
                paymentsForDevicesDialog()
            }
            else -> controller.router.showIfAbsent(BONUSES_FOR_DEVICES_DIALOG_TAG) {
                bonusesForDevicesDialog()
            }
        }
    }

    companion object {
        const val PAYMENTS_FOR_DEVICES_DIALOG_TAG = "payments_for_devices_dialog"
        const val BONUSES_FOR_DEVICES_DIALOG_TAG = "bonuses_for_devices_dialog"
    }
}
