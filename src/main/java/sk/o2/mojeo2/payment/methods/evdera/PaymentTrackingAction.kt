/*
 * Fills a Dynatrace action with properties for an invoice payment; the amount is sent as its
 * Double text, so 12.5 becomes "12.5". A failed payment reports a PaymentFailureException and sets
 * no payment_result property.
 */
package sk.o2.mojeo2.payment.methods.evdera

import sk.o2.dynatrace.DynatraceAction
import sk.o2.payment.ui.methods.PaymentFailureException

class PaymentTrackingAction(
    private val amount: Double,
    private val paymentMethod: String,
    private val success: Boolean,
) : (DynatraceAction) -> Unit {
    override fun invoke(action: DynatraceAction) {
        action.addProperty("payment_method", paymentMethod)
        action.addProperty("payment_subject", "invoice")
        action.addProperty("payment_amt", amount.toString())
        if (success) {
            action.addProperty("payment_result", "success")
        } else {
            action.reportFailure(PaymentFailureException())
        }
    }
}
