/*
 * Error status answer from the eSIM platform, with code and message.
 */
package sk.o2.esim

public data class EsimGetProfileStatusException(public val code: String, override val message: String) :
    RuntimeException(message)
