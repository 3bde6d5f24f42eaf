package sk.o2.mojeo2.trackedorder

import sk.o2.esim.EsimActivationCodeException
import sk.o2.esim.EsimAuthenticationException
import sk.o2.esim.EsimDownloadProfileException
import sk.o2.esim.EsimGetProfileStatusException

/**
 * Maps the four eSIM exception types to their errorCode; any other exception becomes
 * "UNKNOWN_CODE", so callers always get a string.
 */
internal fun extractErrorCode(e: Exception): String {
  return when (e) {
    is EsimAuthenticationException -> e.errorCode
    is EsimActivationCodeException -> e.errorCode
    is EsimDownloadProfileException -> e.errorCode
    is EsimGetProfileStatusException -> e.errorCode
    else -> "UNKNOWN_CODE"
  }
}
