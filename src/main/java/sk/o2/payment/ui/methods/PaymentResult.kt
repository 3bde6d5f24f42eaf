package sk.o2.payment.ui.methods

/**
 * Outcome of a payment, in the order of the gateway's success, fail and error returns. Screens pass
 * it on as its ordinal.
 */
enum class PaymentResult {
    SUCCESS,
    FAIL,
    ERROR,
}
