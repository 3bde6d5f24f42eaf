/*
 * Reports an invoice payment outcome to Dynatrace as a "Payment result" action with subject
 * "invoice". Success adds payment_result "success", and failure reports a PaymentFailureException
 * instead. Unlike the top-up variant, it attaches no number.
 */
package sk.o2.mojeo2.payment.methods.evdera

import sk.o2.dynatrace.Dynatrace
import sk.o2.payment.ui.methods.PaymentFailureException
import sk.o2.payment.ui.methods.PaymentResultLogger

class EvdeRaPaymentResultLogger(
    private val dynatrace: Dynatrace
) : PaymentResultLogger {

    override fun logPaymentResult(paymentMethodName: String, amount: Double, success: Boolean) {
        dynatrace.startAction(name = "Payment result").run {
            addProperty(key = "payment_method", value = paymentMethodName)
            addProperty(key = "payment_subject", value = "invoice")
            addProperty(key = "payment_amt", value = amount.toString())
            if (success) {
                addProperty(key = "payment_result", value = "success")
            } else {
                reportFailure(PaymentFailureException())
            }
            leaveAction()
        }
    }
}
