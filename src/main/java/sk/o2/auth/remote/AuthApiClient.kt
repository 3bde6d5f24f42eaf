package sk.o2.auth.remote

import io.ktor.http.Url
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

interface AuthApiClient {
  /**
   * Both overloads return a code verifier, which must be kept and passed to signIn with the
   * code returned to the redirect URI.
   */
  fun createAuthorizationUrl(url: Url?): UrlAndCodeVerifier
  fun createAuthorizationUrl(clientState: String?): UrlAndCodeVerifier
  /** Client-credentials token for this installation (no user). */
  suspend fun exchangeCode(exchangeCode: String): AccessToken
  suspend fun signIn(code: String, codeVerifier: String): AccessAndRefreshTokens
  suspend fun signInWithCredentials(username: String, password: String): AccessAndRefreshTokens
  /** Refreshes onboarding tokens. */
  suspend fun refreshTokens(refreshToken: RefreshToken): AccessAndRefreshTokens
  /** Refreshes the signed-in user's tokens. */
  suspend fun refreshAccessToken(refreshToken: RefreshToken): AccessAndRefreshTokens
  suspend fun revokeAccessToken(accessToken: AccessToken)
  suspend fun revokeRefreshToken(refreshToken: RefreshToken)
}
