/*
 * Reports credit top-up payment events to two sinks, Dynatrace actions and analytics events. The
 * msisdn given at construction is the user's own number. Each successful payment's target number
 * is compared with it to tell a self top-up from a top-up for another number. Failed payments
 * reach Dynatrace only.
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.analytics.Analytics
import sk.o2.dynatrace.Dynatrace
import sk.o2.dynatrace.runAction
import sk.o2.msisdn.Msisdn
import sk.o2.payment.ui.methods.PaymentLogger

class CreditPaymentLogger(
    private val dynatrace: Dynatrace,
    private val analytics: Analytics,
    internal val msisdn: Msisdn
) : PaymentLogger {
    /**
     * The unique method name is sent under the packageType key of the attempt event.
     */
    override fun logEvent(paymentMethodUniqueName: String) {
        analytics.trackEvent("invoice_payment_attempt") {
            "packageType" to paymentMethodUniqueName
        }
    }

    override fun logPayment(
        success: Boolean,
        amount: Double,
        paymentMethodAnalyticsName: String,
        byCard: Boolean,
        msisdnToCharge: Msisdn?
    ) {
        // Runs for every result, whether success or failure, with all values sent as strings.
        dynatrace.runAction("Payment result") {
            addProperty("name", paymentMethodAnalyticsName)
            addProperty("amount", amount.toString())
            addProperty("success", success.toString())
        }

        // Analytics events fire only on success, and three are sent per successful payment.
        if (success) {
            analytics.trackEvent("app_credit_topup_activate") {
                "cardType" to paymentMethodAnalyticsName
                "creditAmount" to amount
                "chargeType" to "single"
            }

            // The event name depends on whether a saved card was used and whether the charged
            // number equals this logger's msisdn. For example, byCard true with a null
            // msisdnToCharge compares unequal and gives "credit_add_other_by_card".
            analytics.trackEvent(
                when {
                    byCard && msisdn == msisdnToCharge -> "credit_add_by_card"
                    byCard && msisdn != msisdnToCharge -> "credit_add_other_by_card"
                    !byCard && msisdn == msisdnToCharge -> "credit_add"
                    else -> "credit_add_other"
                }
            ) {
                "creditAmount" to amount
            }

            // Uses the same four-way split as above, this time as a readable mode label.
            analytics.trackEvent("credit_add_success") {
                "mode" to when {
                    byCard && msisdn == msisdnToCharge -> "Credit add - Self by remembered card"
                    byCard && msisdn != msisdnToCharge -> "Credit add - Other by remembered card"
                    !byCard && msisdn == msisdnToCharge -> "Credit add - Self"
                    else -> "Credit add - Other"
                }
                "creditAmount" to amount
            }
        }
    }

    /**
     * Links the generated payment id to its amount and method name before the result is known.
     */
    override fun logPaymentAttempt(paymentId: Long, amount: Double, paymentMethodAnalyticsName: String) {
        dynatrace.runAction("Payment info generated") {
            addProperty("payment_id", paymentId.toString())
            addProperty("amount", amount.toString())
            addProperty("name", paymentMethodAnalyticsName)
        }
    }
}
