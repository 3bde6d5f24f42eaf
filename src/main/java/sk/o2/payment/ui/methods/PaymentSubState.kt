/*
 * Sealed base for the screen's loading, loaded and error sub-states.
 */
package sk.o2.payment.ui.methods

sealed class PaymentSubState
