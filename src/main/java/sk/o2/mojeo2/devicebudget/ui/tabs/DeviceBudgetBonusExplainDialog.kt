package sk.o2.mojeo2.devicebudget.ui.tabs

import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.text.Texts

/**
 * Tag of the explanation dialog, so repeated taps on bonus rows open it only once.
 */
internal const val BONUS_EXPLAIN_DIALOG_TAG = "bonus_slot_activation_explain_dialog"

/**
 * Explains how a device budget bonus is earned and when it applies; opened from a bonus row of the
 * activated and planned lists.
 */
internal fun bonusExplainDialog(): SimpleDialogController<*> =
    infoDialog(R.string.device_budget_bonus_explain_title, R.string.device_budget_bonus_explain_message)

/**
 * Explains the monthly payments for purchased devices.
 */
internal fun paymentsForDevicesDialog(): SimpleDialogController<*> =
    infoDialog(R.string.device_budget_payments_explain_title, R.string.device_budget_payments_explain_message)

/**
 * Explains the bonuses that lower the payments for devices.
 */
internal fun bonusesForDevicesDialog(): SimpleDialogController<*> =
    infoDialog(R.string.device_budget_bonuses_explain_title, R.string.device_budget_bonuses_explain_message)

private fun infoDialog(title: Int, message: Int): SimpleDialogController<*> =
    SimpleDialogController<Nothing>(
        title = Texts.getText(title),
        message = Texts.getText(message),
        secondaryButton = null,
        error = false,
        cancelable = true,
        target = null,
    )
