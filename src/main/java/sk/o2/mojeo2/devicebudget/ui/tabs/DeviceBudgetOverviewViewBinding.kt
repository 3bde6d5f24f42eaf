/*
 * Holds references to the device budget overview's amount, caption, warning, divider and
 * data-timestamp views. Each view is looked up once from the given root view when the binding is
 * constructed. Every lookup is forced non-null with !!, so construction throws a
 * NullPointerException if the layout lacks any of the referenced ids.
 */
package sk.o2.mojeo2.devicebudget.ui.tabs

import android.view.View
import android.widget.TextView

import sk.o2.base.view.ViewBinding

internal class DeviceBudgetOverviewViewBinding(view: View) : ViewBinding {
    /**
     * The fields are plain vals that are resolved eagerly in declaration order. Nothing in this
     * class sets text or visibility, so that work belongs to whoever holds the binding.
     */
    val paymentsAmountView: TextView = view.findViewById<TextView>(R.id.createNewSim_controllerContainer)!!
    val bonusesAmountView: TextView = view.findViewById<TextView>(R.id.deviceBudget_bonuses_amount)!!
    val invoiceAmountView: TextView = view.findViewById<TextView>(R.id.deviceBudget_invoice_amount)!!

    val paymentsCaptionView: TextView = view.findViewById<TextView>(R.id.deviceBudget_payments_caption)!!
    val bonusesCaptionView: TextView = view.findViewById<TextView>(R.id.deviceBudget_bonuses_caption)!!
    val invoiceCaptionView: TextView = view.findViewById<TextView>(R.id.deviceBudget_invoice_caption)!!

    val discountWarningView: TextView = view.findViewById<TextView>(R.id.discountWarningText)!!
    val tariffWarningView: TextView = view.findViewById<TextView>(R.id.tariffWarningText)!!
    val allWarningView: TextView = view.findViewById<TextView>(R.id.allWarningText)!!

    val availableBonusView: TextView = view.findViewById<TextView>(R.id.createNewNumberChipContainer)!!
    /**
     * The four dividers are kept as plain View. Callers can use only View members on them, such as
     * visibility, and cannot set text.
     */
    val paymentsDivider: View = view.findViewById<View>(R.id.discountWarning)!!
    val bonusesDivider: View = view.findViewById<View>(R.id.tariffWarning)!!
    val invoiceDivider: View = view.findViewById<View>(R.id.allWarning)!!
    val warningDivider: View = view.findViewById<View>(R.id.createNewNumberChipTitle)!!
    val dataTimestampView: TextView = view.findViewById<TextView>(R.id.createNewNumberChipError)!!
    val dataTimestampCaptionView: TextView = view.findViewById<TextView>(R.id.deviceBudget_actual_caption)!!
    val dataTimestampLabelView: TextView = view.findViewById<TextView>(R.id.deviceBudget_actual)!!

}
