/*
 * Hook for recording a payment's method, amount and success flag.
 */
package sk.o2.payment.ui.methods

interface PaymentResultLogger {
    fun logPaymentResult(method: String, amount: Double, success: Boolean)
}
