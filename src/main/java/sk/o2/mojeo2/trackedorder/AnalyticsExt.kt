package sk.o2.mojeo2.trackedorder

import sk.o2.esim.EsimActivationCodeException
import sk.o2.esim.EsimAuthenticationException
import sk.o2.esim.EsimDownloadProfileException
import sk.o2.esim.EsimGetProfileStatusException

/**
 * Maps the four eSIM exception types to their errorCode; any other exception becomes
 * "UNKNOWN_CODE", so callers always get a string.
 */
internal fun Exception.extractErrorCode(): String {
  // The reservation and installation exceptions wrap the eSIM exception as their cause.
  return when (val e = cause ?: this) {
    is EsimAuthenticationException -> e.code
    is EsimActivationCodeException -> e.code
    is EsimDownloadProfileException -> e.code
    is EsimGetProfileStatusException -> e.code
    else -> "UNKNOWN_CODE"
  }
}
