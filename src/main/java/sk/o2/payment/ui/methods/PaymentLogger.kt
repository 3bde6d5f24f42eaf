/*
 * Analytics hooks reporting payment attempts, final outcomes with amount and subscriber, and named
 * events.
 */
package sk.o2.payment.ui.methods

import sk.o2.msisdn.Msisdn

interface PaymentLogger {
    fun logPaymentAttempt(idempotencyId: Long, amount: Double, currency: String)

    fun logPayment(success: Boolean, amount: Double, currency: String, isOnetime: Boolean, subscriberMsisdn: Msisdn?)

    fun logEvent(event:String)
}
