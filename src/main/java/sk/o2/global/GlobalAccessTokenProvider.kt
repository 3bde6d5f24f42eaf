/*
 * Supplies the interceptor's access token from the shared helper, rewrapping API and serialization
 * failures as IOException while rethrowing every other exception unchanged.
 */
package sk.o2.global

import java.io.IOException

import kotlinx.serialization.SerializationException

import sk.o2.auth.interceptor.AccessTokenInterceptor
import sk.o2.auth.token.AccessToken
import sk.o2.net.ApiException

internal class GlobalAccessTokenProvider(private val tokenHelper: GlobalTokenHelper) : AccessTokenInterceptor.Provider {
  override fun get(): AccessToken {
    return try {
      tokenHelper.getToken()
    } catch (e: Exception) {
      if (e is ApiException || e is SerializationException) {
        throw IOException(e)
      } else {
        throw e
      }
    }
  }
}
