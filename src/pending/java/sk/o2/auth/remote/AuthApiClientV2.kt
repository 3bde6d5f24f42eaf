/*
 * Implements AuthApiClient by turning HTTP responses into the domain token types. Each call
 * unwraps its Retrofit Response through unwrapResponse. Token-pair results go through
 * toAccessAndRefreshTokens, while client credentials build an AccessToken directly. The JWT login
 * first reads an install token, then fetches the token pair. No state is kept between calls.
 */
package sk.o2.auth.remote

import io.ktor.http.Url
import retrofit2.Response
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.net.unwrapResponse

class AuthApiClientV2 : AuthApiClient {
  override suspend fun loginClientCredentials(scope: String): AccessToken {
    val response: Response<ApiAccessToken> = TODO()
    return response.unwrapResponse(null).apply {
      // A blank token, such as an empty string or spaces only, fails with IllegalStateException
      // instead of producing an unusable AccessToken.
      if (accessToken.isBlank()) error("Empty access token")
    }.run { AccessToken(accessToken) }
  }

  override suspend fun loginCode(code: String, codeVerifier: String): AccessAndRefreshTokens {
    val response: Response<ApiAccessAndRefreshTokens> = TODO()
    return toAccessAndRefreshTokens(response.unwrapResponse(null))
  }

  override fun createAuthorizationUrl(state: String): UrlAndCodeVerifier = error("Unsupported yet")

  override suspend fun revokeDevice(token: AccessToken) {
    // The given access token is sent as a Bearer credential, so a value abc gives the header
    // Bearer abc.
    val authorization = "Bearer ${token.value}"
    val response: Response<Unit> = TODO()
    response.unwrapResponse(null)
  }

  override fun createAuthorizationUrlFromUrl(url: Url): UrlAndCodeVerifier = TODO()

  override suspend fun refreshProduction(token: RefreshToken): AccessAndRefreshTokens {
    val response: Response<ApiAccessAndRefreshTokens> = TODO()
    return toAccessAndRefreshTokens(response.unwrapResponse(null))
  }

  override suspend fun logout(token: RefreshToken): Unit = TODO()

  override suspend fun refreshOnboarding(token: RefreshToken): AccessAndRefreshTokens {
    val response: Response<ApiAccessAndRefreshTokens> = TODO()
    return toAccessAndRefreshTokens(response.unwrapResponse(null))
  }

  override suspend fun loginJwt(
    installId: String,
    base16HexStringKey: String
  ): AccessAndRefreshTokens {
    val signed = signWithHmacSha512(installId, base16HexStringKey)
    val installTokenResponse: Response<InstallTokenResponse> = TODO()
    // The install token is read from the data wrapper of the unwrapped body.
    val installToken = installTokenResponse.unwrapResponse(null).data.token
    val response: Response<ApiAccessAndRefreshTokens> = TODO()
    return toAccessAndRefreshTokens(response.unwrapResponse(null))
  }
}
