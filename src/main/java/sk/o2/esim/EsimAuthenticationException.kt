/*
 * Authentication failure from the eSIM SDK, with code and message.
 */
package sk.o2.esim

public data class EsimAuthenticationException(public val code: String, override val message: String) :
    RuntimeException(message)
