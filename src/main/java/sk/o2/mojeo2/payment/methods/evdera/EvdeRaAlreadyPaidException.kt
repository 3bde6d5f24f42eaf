/*
 * Unchecked exception with a message only, adding no fields or behaviour.
 */
package sk.o2.mojeo2.payment.methods.evdera

internal class EvdeRaAlreadyPaidException(message: String) : RuntimeException(message)
