/*
 * Tags a Dynatrace action with the outcome of a top-up payment, along with its method, subject and
 * amount.
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.dynatrace.DynatraceAction
import sk.o2.payment.ui.methods.PaymentFailureException

class TopUpResultTracker(
    private val paymentMethod: String,
    private val amount: Double,
    private val success: Boolean,
    private val logger: CreditPaymentLogger,
) : (DynatraceAction) -> Unit {
    override fun invoke(dynatraceAction: DynatraceAction) {
        dynatraceAction.addProperty("payment_method", paymentMethod)
        dynatraceAction.addProperty("payment_subject", "topup")
        dynatraceAction.addProperty("payment_amt", amount.toString())
        // On success a payment_result property is added. On failure there is no payment_result,
        // and a PaymentFailureException is reported instead. The number is added in both cases.
        when {
            success -> dynatraceAction.addProperty("payment_result", "success")
            else -> dynatraceAction.reportFailure(PaymentFailureException())
        }
        dynatraceAction.addProperty("topup_msisdn", logger.msisdn.value)
    }
}
