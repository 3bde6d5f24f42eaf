/*
 * Sub-state for a failed method load, holding the cause.
 */
package sk.o2.payment.ui.methods

data class ErrorState(val t: Throwable) : PaymentSubState()
