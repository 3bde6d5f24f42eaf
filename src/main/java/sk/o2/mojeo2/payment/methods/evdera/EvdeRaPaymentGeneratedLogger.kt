/*
 * Reports a generated invoice payment to Dynatrace in the same way as the top-up logger. Here
 * payment_type is the fixed value "invoice" and no phone number is attached.
 */
package sk.o2.mojeo2.payment.methods.evdera

import sk.o2.dynatrace.Dynatrace
import sk.o2.payment.ui.methods.PaymentGeneratedLogger

class EvdeRaPaymentGeneratedLogger(
    private val dynatrace: Dynatrace
) : PaymentGeneratedLogger {

    override fun logPaymentGenerated(paymentId: Long, amount: Double, name: String) {
        dynatrace.startAction(name = "Payment info generated").run {
            addProperty(key = "payment_id", value = paymentId.toString())
            addProperty(key = "payment_amt", value = amount.toString())
            addProperty(key = "payment_method", value = name)
            addProperty(key = "payment_type", value = "invoice")
            leaveAction()
        }
    }
}
