/*
 * Reports a generated top-up payment to Dynatrace as one action named "Payment info generated",
 * tagged with the payment id, amount, method name, the injected number and the fixed type "topup".
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.dynatrace.Dynatrace
import sk.o2.msisdn.Msisdn
import sk.o2.payment.ui.methods.PaymentGeneratedLogger

class CreditPaymentGeneratedLogger(
    private val dynatrace: Dynatrace,
    private val msisdn: Msisdn
) : PaymentGeneratedLogger {

    override fun logPaymentGenerated(paymentId: Long, amount: Double, name: String) {
        dynatrace.startAction(name = "Payment info generated").run {
            addProperty(key = "payment_id", value = paymentId.toString())
            // Kotlin's Double formatting keeps the decimal point, so 10.5 becomes "10.5" and 10.0
            // becomes "10.0".
            addProperty(key = "payment_amt", value = amount.toString())
            addProperty(key = "topup_msisdn", value = msisdn.value)
            addProperty(key = "payment_method", value = name)
            addProperty(key = "payment_type", value = "topup")
            // Called last, after all five properties are attached, so the action closes only once
            // it carries the full set.
            leaveAction()
        }
    }
}
