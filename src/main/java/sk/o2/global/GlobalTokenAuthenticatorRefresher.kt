/*
 * Refreshing ignores the given refresh token and fetches a new token from the helper, and clearing
 * the session does nothing.
 */
package sk.o2.global

import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

internal class GlobalTokenAuthenticatorRefresher(private val tokenHelper: GlobalTokenHelper) : AccessTokenAuthenticator.TokenRefresher {
  override fun refreshAccessToken(refreshToken: RefreshToken): AccessToken {
    return tokenHelper.fetchToken()
  }

  override fun clearSession() { }
}
