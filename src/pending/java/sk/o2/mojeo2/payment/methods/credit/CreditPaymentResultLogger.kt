package sk.o2.mojeo2.payment.methods.credit

import sk.o2.dynatrace.Dynatrace
import sk.o2.msisdn.Msisdn
import sk.o2.payment.ui.methods.PaymentFailureException
import sk.o2.payment.ui.methods.PaymentResultLogger

/**
 * Logs a top-up payment's outcome to Dynatrace, always tagged with the injected top-up number.
 */
class CreditPaymentResultLogger(
    private val dynatrace: Dynatrace,
    private val msisdn: Msisdn
) : PaymentResultLogger {

    override fun logPaymentResult(paymentMethodName: String, amount: Double, success: Boolean) {
        dynatrace.createActionEvent(name = "Payment result").run {
            addActionProperty(name = "payment_method", value = paymentMethodName)
            addActionProperty(name = "payment_subject", value = "topup")
            addActionProperty(name = "payment_amt", value = amount.toString())
            // Only a success sets payment_result. A failure reports a PaymentFailureException on
            // the action instead, with no result property.
            if (success) {
                addActionProperty(name = "payment_result", value = "success")
            } else {
                reportError(PaymentFailureException())
            }
            // Added in both branches, before leaveAction() closes the action.
            addActionProperty(name = "topup_msisdn", value = msisdn.full)
            leaveAction()
        }
    }
}
