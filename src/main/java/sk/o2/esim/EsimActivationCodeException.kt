/*
 * Error from reserving an eSIM activation code, with the platform's code.
 */
package sk.o2.esim

public data class EsimActivationCodeException(public val code: String, override val message: String) :
    RuntimeException(message)
