/*
 * Contract for reading and incrementing a stored count of successful payments.
 */
package sk.o2.payment.successcounter

internal interface PaymentSuccessCounter {
    suspend fun loadSuccessfulPaymentsCount(): Int
    suspend fun incrementSuccessfulPaymentsCount()
}
