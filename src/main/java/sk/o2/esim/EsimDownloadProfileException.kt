/*
 * Profile download failure from the eSIM SDK, with code and message.
 */
package sk.o2.esim

public data class EsimDownloadProfileException(public val code: String, override val message: String) :
    RuntimeException(message)
