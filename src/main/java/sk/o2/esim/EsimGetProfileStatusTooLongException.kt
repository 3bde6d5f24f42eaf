/*
 * Signals that a profile status check ran past its time limit.
 */
package sk.o2.esim

public data class EsimGetProfileStatusTooLongException(override val message: String = "Operation took too much time.") :
    RuntimeException(message)
