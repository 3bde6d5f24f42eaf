/*
 * Adds a Bearer Authorization header with the provider's current access token to each outgoing
 * request, without the reauthorized marker. When there is no token, it logs a warning and sends
 * the request unchanged.
 */
package sk.o2.auth.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import sk.o2.auth.token.AccessToken
import sk.o2.logger.LOG

class AccessTokenInterceptor(
  private val accessTokenProvider: Provider,
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val accessToken = accessTokenProvider.get()
    if (accessToken == null) {
      LOG.warning("Access token is null in authorized call '${request.method} ${request.url.encodedPath}'")
      return chain.proceed(request)
    }
    return chain.proceed(request.withAccessToken(accessToken, markReauthorized = false))
  }

  interface Provider {
    fun get(): AccessToken?
  }
}
