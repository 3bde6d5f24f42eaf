/*
 * Unchecked wrapper exception that keeps the given Exception as throwable and passes it as cause.
 */
package sk.o2.mojeo2.esim

public data class EsimReservationException(val throwable: Exception) : RuntimeException(throwable)
