/*
 * Reports the outcome of a top-up payment to Dynatrace as one "Payment result" action with the
 * method, subject "topup", amount and the injected number.
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.dynatrace.Dynatrace
import sk.o2.msisdn.Msisdn
import sk.o2.payment.ui.methods.PaymentFailureException
import sk.o2.payment.ui.methods.PaymentResultLogger

class CreditPaymentResultLogger(
    private val dynatrace: Dynatrace,
    private val msisdn: Msisdn
) : PaymentResultLogger {

    override fun logPaymentResult(paymentMethodName: String, amount: Double, success: Boolean) {
        dynatrace.startAction(name = "Payment result").run {
            addProperty(key = "payment_method", value = paymentMethodName)
            addProperty(key = "payment_subject", value = "topup")
            addProperty(key = "payment_amt", value = amount.toString())
            // A success adds payment_result "success". A failure adds no payment_result property
            // and reports a new PaymentFailureException on the action instead.
            if (success) {
                addProperty(key = "payment_result", value = "success")
            } else {
                reportFailure(PaymentFailureException())
            }
            // Added after the branch, so the number is attached whether or not the payment
            // succeeded.
            addProperty(key = "topup_msisdn", value = msisdn.value)
            leaveAction()
        }
    }
}
