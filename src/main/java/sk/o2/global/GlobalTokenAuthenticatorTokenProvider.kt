/*
 * Hands the authenticator the cached token, or null when none is stored; the refresh token is a
 * fixed placeholder because the refresher ignores whatever refresh token it receives.
 */
package sk.o2.global

import sk.o2.auth.interceptor.AccessTokenAuthenticator
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

internal class GlobalTokenAuthenticatorTokenProvider(private val tokenHelper: GlobalTokenHelper) : AccessTokenAuthenticator.TokenProvider {
  override fun get(): AccessAndRefreshTokens? {
    val accessToken = tokenHelper.loadCachedToken() ?: return null
    return AccessAndRefreshTokens(
      accessToken = accessToken,
      refreshToken = RefreshToken("Should never be used")
    )
  }
}
