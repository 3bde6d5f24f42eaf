/*
 * A PaymentException subtype that adds no fields or constructor arguments.
 */
package sk.o2.payment.model

class ExpiredCardException : PaymentException()
