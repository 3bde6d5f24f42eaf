/*
 * Turns an exception into an error code string. Each of the four eSIM exception types gives its
 * own code field, and any other exception gives "UNKNOWN_CODE".
 */
package sk.o2.mojeo2.onboarding.outro

import sk.o2.esim.EsimActivationCodeException
import sk.o2.esim.EsimAuthenticationException
import sk.o2.esim.EsimDownloadProfileException
import sk.o2.esim.EsimGetProfileStatusException

internal fun Exception.toErrorCode(): String {
    return when (this) {
        is EsimAuthenticationException -> this.code
        is EsimActivationCodeException -> this.code
        is EsimDownloadProfileException -> this.code
        is EsimGetProfileStatusException -> this.code
        else -> "UNKNOWN_CODE"
    }
}
