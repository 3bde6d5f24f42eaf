package sk.o2.mojeo2.payment.methods.evdera

import sk.o2.dynatrace.Dynatrace
import sk.o2.payment.ui.methods.PaymentFailureException
import sk.o2.payment.ui.methods.PaymentResultLogger

/**
 * Logs an invoice payment's outcome to Dynatrace, with payment_subject fixed to "invoice".
 */
class EvdeRaPaymentResultLogger(
    private val dynatrace: Dynatrace
) : PaymentResultLogger {

    override fun logPaymentResult(paymentMethodName: String, amount: Double, success: Boolean) {
        dynatrace.createActionEvent(name = "Payment result").run {
            addActionProperty(name = "payment_method", value = paymentMethodName)
            addActionProperty(name = "payment_subject", value = "invoice")
            addActionProperty(name = "payment_amt", value = amount.toString())
            // A failure records the error rather than a payment_result value, so there is no
            // "failure" string.
            if (success) {
                addActionProperty(name = "payment_result", value = "success")
            } else {
                reportError(PaymentFailureException())
            }
            leaveAction()
        }
    }
}
