/*
 * Signals that a number cannot be topped up, thrown on HTTP 400.
 */
package sk.o2.mojeo2.payment.methods.credit

class TopUpNotPossibleException(message: String) : RuntimeException(message)
