package sk.o2.payment.ui.methods

/**
 * Reported to performance monitoring when a payment does not succeed.
 */
class PaymentFailureException : Exception("Payment failed")
