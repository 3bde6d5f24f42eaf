/*
 * Unchecked exception wrapping another Exception, which becomes both its throwable property and
 * cause.
 */
package sk.o2.mojeo2.esim

public data class EsimInstallationException(val throwable: Exception) : RuntimeException(throwable)
