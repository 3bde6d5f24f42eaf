/*
 * Signals that the platform has no status for the profile yet.
 */
package sk.o2.esim

public data class EsimGetProfileNotReadyYetException(override val message: String) : RuntimeException(message)
