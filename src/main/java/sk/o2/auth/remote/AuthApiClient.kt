package sk.o2.auth.remote

import io.ktor.http.Url
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

interface AuthApiClient {
  /**
   * Both overloads return a code verifier, which must be kept and passed to exchangeCode with the
   * code returned to the redirect URI.
   */
  fun createAuthorizationUrl(url: Url): UrlAndCodeVerifier
  fun createAuthorizationUrl(clientState: String): UrlAndCodeVerifier
  suspend fun exchangeCode(code: String, codeVerifier: String): AccessAndRefreshTokens?
  suspend fun signIn(token: String): AccessAndRefreshTokens?
  suspend fun signInWithCredentials(username: String, password: String): AccessAndRefreshTokens?
  suspend fun refreshTokens(refreshToken: RefreshToken): AccessAndRefreshTokens?
  suspend fun refreshAccessToken(refreshToken: RefreshToken): AccessAndRefreshTokens?
  suspend fun revokeAccessToken(accessToken: AccessToken): AccessAndRefreshTokens?
  suspend fun revokeRefreshToken(refreshToken: RefreshToken): AccessAndRefreshTokens?
}
