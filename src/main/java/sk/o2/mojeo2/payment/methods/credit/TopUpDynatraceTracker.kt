/*
 * Tags a Dynatrace action with the top-up's payment id, amount, number and method, and fixes the
 * payment type to "topup".
 */
package sk.o2.mojeo2.payment.methods.credit

import sk.o2.dynatrace.DynatraceAction

class TopUpDynatraceTracker(
    private val paymentId: Long,
    private val amount: Double,
    private val logger: CreditPaymentLogger,
    private val paymentMethod: String,
) : (DynatraceAction) -> Unit {
    override fun invoke(dynatraceAction: DynatraceAction) {
        dynatraceAction.addProperty("payment_id", paymentId.toString())
        // Double text form, so an amount of 10 is sent as "10.0".
        dynatraceAction.addProperty("payment_amt", amount.toString())
        dynatraceAction.addProperty("topup_msisdn", logger.msisdn.value)
        dynatraceAction.addProperty("payment_method", paymentMethod)
        dynatraceAction.addProperty("payment_type", "topup")
    }
}
