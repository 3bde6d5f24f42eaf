/*
 * Talks to an OAuth2 authorization server for sign-in and token upkeep: it builds authorize URLs
 * with a PKCE code challenge and exchanges codes, refresh tokens or an installation JWT for token
 * pairs. Every network call is a Retrofit Call run through suspendExecute on the IO dispatcher,
 * unwrapped by apiHelper, and, where tokens come back, checked by toAccessAndRefreshTokens. The
 * code verifier returned with an authorize URL must be kept by the caller and passed to signIn
 * with the returned code. Credential sign-in must register the installation first, because its JWT
 * is the grant for the second call.
 */
package sk.o2.auth.remote

import io.ktor.http.Url
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Call
import retrofit2.Response
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.hash.Base64Mode
import sk.o2.hash.bytesToHex
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.hexChars
import sk.o2.hash.toNibbles
import sk.o2.hash.utf8
import sk.o2.install.InstallIdProvider
import sk.o2.net.ApiHelper
import sk.o2.net.unwrapResponse
import sk.o2.uuid.UuidGenerator

/**
 * Token endpoint calls send clientId and clientSecret as the Basic header; calls to miscApi are
 * authorised differently, by a Bearer token or the installation digest.
 */
internal class AuthApiClientV1(
    private val baseUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val redirectUri: String,
    private val authApi: AuthApiV1,
    private val miscApi: AuthMiscApi,
    private val json: Json,
    private val apiHelper: ApiHelper,
    private val codeVerifierGenerator: CodeVerifierGenerator,
    private val scopeProvider: ProductionAuthScopeProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val uuidGenerator: UuidGenerator,
    private val cookieGenerator: AuthCookieGenerator,
    private val installIdProvider: InstallIdProvider
) : AuthApiClient {

    /**
     * Uses the authorization_code grant; codeVerifier must be the one produced with the URL that
     * yielded this code, or the server can reject the exchange.
     */
    override suspend fun signIn(code: String, codeVerifier: String) =
        authApi.loginCode(basicAuthHeader, code, redirectUri, buildScope(), "authorization_code", codeVerifier)
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .let(::toAccessAndRefreshTokens)

    override fun createAuthorizationUrl(actionId: String?): UrlAndCodeVerifier {
        val codeVerifier = codeVerifierGenerator.generateCodeVerifier()
        // The state round-trips through the server, so whatever reads it back must decode it with
        // the same Json configuration.
        val state = json.encodeToString(AuthUrlState.serializer(), AuthUrlState.SmartId(actionId))
        val url = baseUrl.toHttpUrl().newBuilder().apply {
            addPathSegment("oauth2")
            addPathSegment("authorize")
            addQueryParameter("response_type", "code")
            addQueryParameter("client_id", clientId)
            addQueryParameter("redirect_uri", redirectUri)
            // addQueryParameter percent-encodes this JSON text, so the quotes and braces are sent
            // safely.
            addQueryParameter("login_hint", "{\"disable_sso\":\"true\",\"login_method\":\"smart_id\",\"show_logo\":false}")
            addQueryParameter("scope", buildScope())
            addQueryParameter("state", state)
            addQueryParameter("reAuth", "true")
            // S256 tells the server the challenge is the SHA-256 form of the verifier, which is
            // checked again in signIn.
            addQueryParameter("code_challenge", codeVerifier.codeChallenge)
            addQueryParameter("code_challenge_method", "S256")
        }.build().toString()

        return UrlAndCodeVerifier(url, codeVerifier.codeVerifier)
    }

    /**
     * Gets a client_credentials token scoped to the device by prefixing deviceId, so deviceId "42"
     * asks for scope "device_42"; a blank token throws instead of being wrapped.
     */
    override suspend fun exchangeCode(deviceId: String): AccessToken =
        authApi.clientCredentials(
            clientAuthorizationHeader = basicAuthHeader,
            scope = "device_$deviceId",
            grantType = "client_credentials"
        ).suspendExecute(dispatcherProvider).unwrapResponse(apiHelper).accessToken
            .also { if (it.isBlank()) throw IllegalStateException("Empty access token") }
            .let(::AccessToken)

    /**
     * Authorises with the access token itself as a Bearer header rather than the client
     * credentials; the response body is ignored once unwrapResponse accepts it.
     */
    override suspend fun revokeAccessToken(token: AccessToken) {
        miscApi
            .deleteDeviceSubscribers("Bearer ${token.value}")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
    }

    /**
     * Unlike the other overload, it forces a fresh login with prompt=login and records a flow id,
     * the install id and an optional deeplink to replay after sign-in.
     */
    override fun createAuthorizationUrl(url: Url?): UrlAndCodeVerifier {
        val codeVerifier = codeVerifierGenerator.generateCodeVerifier()

        val cookies = cookieGenerator.generateCookies()

        val state = json.encodeToString(
            AuthUrlState.serializer(),
            AuthUrlState.Login(
                flowId = uuidGenerator.generate().toString(),
                deeplinkToReplayValue = url,
                installId = installIdProvider.installId
            )
        )

        val url = baseUrl.toHttpUrl().newBuilder().apply {
            addPathSegment("oauth2")
            addPathSegment("authorize")
            addQueryParameter("response_type", "code")
            addQueryParameter("client_id", clientId)
            addQueryParameter("redirect_uri", redirectUri)
            addQueryParameter("prompt", "login")
            addQueryParameter("login_hint", "{\"disable_sso\":\"true\"}")
            addQueryParameter("scope", buildScope())
            addQueryParameter("code_challenge", codeVerifier.codeChallenge)
            addQueryParameter("code_challenge_method", "S256")
            addQueryParameter("state", state)
            // When the generator returns null no cookie parameters are added; otherwise each
            // cookie becomes one query parameter named after it.
            cookies?.let { cookies.forEach { addQueryParameter(it.name, it.value) } }
        }.build().toString()

        return UrlAndCodeVerifier(url, codeVerifier.codeVerifier)
    }

    /**
     * Same grant as refreshTokens but with the production scope string, so the refreshed tokens
     * keep that scope.
     */
    override suspend fun refreshAccessToken(token: RefreshToken) =
        authApi.refreshToken(basicAuthHeader, token.value, buildScope(), "refresh_token")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .let(::toAccessAndRefreshTokens)

    override suspend fun revokeRefreshToken(token: RefreshToken) {
        // Only the refresh token is revoked here; the access token is revoked separately through
        // revokeAccessToken.
        authApi.revokeToken(basicAuthHeader, token.value, "refresh_token")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
    }

    /**
     * This is the same endpoint as refreshAccessToken, but with the fixed DIGITAL_ONBOARDING scope
     * instead of buildScope().
     */
    override suspend fun refreshTokens(token: RefreshToken) =
        authApi.refreshToken(basicAuthHeader, token.value, "DIGITAL_ONBOARDING", "refresh_token")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .let(::toAccessAndRefreshTokens)

    override suspend fun signInWithCredentials(
        installId: String,
        secret: String
    ): AccessAndRefreshTokens {
        // The installation secret is used as a hex key to sign installId; the resulting digest
        // lets the server verify the caller holds that secret.
        val signature = signWithHmacSha512(installId, secret)
        val jwt = miscApi.registerInstallation(iid = installId, iidDigest = signature)
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .jwt.token

        // The JWT from registration is exchanged with the JWT bearer grant, and the result gets
        // the same blank checks as other sign-ins.
        return authApi.loginJwt(basicAuthHeader, jwt, "DIGITAL_ONBOARDING", "urn:ietf:params:oauth:grant-type:jwt-bearer")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .let(::toAccessAndRefreshTokens)
    }

    /**
     * Rebuilt on every access. For clientId "a" and secret "b", "a:b" encodes to "Basic YTpi". It
     * uses the standard alphabet with padding.
     */
    private val basicAuthHeader: String get() = "$clientId:$clientSecret"
        .toByteArray(utf8)
        .encodeBase64WithMode(Base64Mode.DEFAULT)
        .let { "Basic ${String(it, utf8)}" }

    // Primary scope followed by space-separated secondary scopes (none in production)
    private fun buildScope(): String = buildString {
        append("PRODUCTION")
        emptyList<String>().forEach { append(" $it") }
    }
}

/**
 * Rejects the pair if either token is blank, checking the refresh token first, so callers never
 * store half a pair.
 */
internal fun toAccessAndRefreshTokens(tokens: ApiAccessAndRefreshTokens): AccessAndRefreshTokens {
  if (tokens.refreshToken.isBlank()) error("Empty refresh token")
  if (tokens.accessToken.isBlank()) error("Empty access token")
  return AccessAndRefreshTokens(
    accessToken = AccessToken(tokens.accessToken),
    refreshToken = RefreshToken(tokens.refreshToken)
  )
}

/**
 * Computes HMAC-SHA512 of installId with a key given as a hex string.
 */
internal fun signWithHmacSha512(
  installId: String,
  base16HexStringKey: String
): String {
  val msg = installId.toByteArray(utf8)
  // Each character becomes its position in hexChars, giving one nibble per byte.
  val key = with(base16HexStringKey) {
                map { hexChars.indexOf(it).toByte() }.toByteArray() // an array of base16 nibbles, byte per character
            }.let {
                // Pairs consecutive nibbles high then low; an odd-length key makes it[index + 1]
                // throw an index exception.
                with(ArrayList<Byte>()) {  // pair nibbles to form bytes
                    for (index in it.indices step 2) {
                        val highNibble = it[index]
                        val lowNibble = it[index + 1]
                        // A nibble must fit in four bits; for nibbles 1 and 15, (1 shl 4) or 15
                        // gives 31, i.e. byte 0x1F, so a four-character key yields two bytes.
                        if (highNibble < 0x10) {
                            if (lowNibble < 0x10) {
                                this += ((highNibble.toInt() shl 4) or lowNibble.toInt()).toByte()
                            } else {
                                error("Not a base16")
                            }
                        } else {
                            error("Not a base16")
                        }
                    }
                    toByteArray()
                }
            }
  val sha512 = Mac.getInstance("HmacSHA512")
  val seckey = SecretKeySpec(key, "HmacSHA512")
  sha512.init(seckey)
  val result = sha512.doFinal(msg)
  // The 64-byte MAC goes through toNibbles and bytesToHex to give the returned string sent as
  // iidDigest.
  return result.toNibbles().bytesToHex()
}

/**
 * Moves the blocking Retrofit execute() onto the IO dispatcher so callers can await it from any
 * coroutine.
 */
internal suspend fun <T> Call<T>.suspendExecute(dispatcherProvider: DispatcherProvider): Response<T> = withContext(dispatcherProvider.io) {
  suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { this@withContext.cancel() }
    try {
      // Non-2xx responses still arrive here as a Response; only thrown exceptions take the
      // resumeWithException path and reach the caller as throws.
      continuation.resume(execute())
    } catch (e: Exception) {
      continuation.resumeWithException(e)
    }
  }
}
