/*
 * Hook for recording a generated payment's method, amount and type.
 */
package sk.o2.payment.ui.methods

interface PaymentGeneratedLogger {
    fun logPaymentGenerated(methodId: Long, amount: Double, methodType: String)
}
