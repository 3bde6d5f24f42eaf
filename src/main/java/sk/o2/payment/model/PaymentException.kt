package sk.o2.payment.model

/**
 * Base of the failures a payment request reports.
 */
open class PaymentException : Exception()
