/*
 * Reports EvdeRa invoice payment steps to Dynatrace and analytics by implementing the logger that
 * the payment methods view model calls. Payment attempts and payment results become Dynatrace
 * actions. Method picks become analytics events. Results reach analytics only when the payment
 * succeeds.
 */
package sk.o2.mojeo2.payment.methods.evdera

import sk.o2.analytics.Analytics
import sk.o2.dynatrace.Dynatrace
import sk.o2.dynatrace.runAction
import sk.o2.msisdn.Msisdn
import sk.o2.payment.ui.methods.PaymentLogger

internal class EvdeRaPaymentLogger(
    private val dynatrace: Dynatrace,
    private val analytics: Analytics,
) : PaymentLogger {

    override fun logPaymentAttempt(paymentId: Long, amount: Double, paymentMethodAnalyticsName: String) {
        // This is a manual start and leave pair, so every property must be added before
        // leaveAction closes the action.
        val action = dynatrace.startAction("Payment info generated")
        action.addProperty("payment_id", paymentId.toString())
        action.addProperty("payment_amt", amount.toString())
        action.addProperty("payment_method", paymentMethodAnalyticsName)
        // Fixed marker that labels every attempt from this logger as an invoice payment.
        action.addProperty("payment_type", "invoice")
        action.leaveAction()
    }

    override fun logEvent(paymentMethodUniqueName: String) {
        analytics.trackEvent(
            event = "invoice_payment_attempt",
            params = { putString("payment_method", paymentMethodUniqueName) },
        )
    }

    override fun logPayment(
        success: Boolean,
        amount: Double,
        paymentMethodAnalyticsName: String,
        isCardPayment: Boolean,
        msisdn: Msisdn?,
    ) {
        dynatrace.runAction("Payment result") {
            addProperty("payment_amt", amount.toString())
            addProperty("payment_method", paymentMethodAnalyticsName)
            addProperty("payment_success", success.toString())
        }
        // Failures are only visible in the Dynatrace action above. For example, a successful card
        // payment sends invoice_pay_by_card, then invoice_payment_success with is_card_payment set
        // to "true".
        if (success) {
            analytics.trackEvent(event = if (isCardPayment) "invoice_pay_by_card" else "invoice_pay", params = null)
            analytics.trackEvent("invoice_payment_success", { putString("is_card_payment", isCardPayment.toString()) })
        }
    }
}
