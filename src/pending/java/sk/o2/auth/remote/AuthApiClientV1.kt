package sk.o2.auth.remote

import io.ktor.http.Url
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.utf8
import sk.o2.install.InstallIdProvider
import sk.o2.net.ApiHelper
import sk.o2.net.unwrapResponse
import sk.o2.uuid.UuidGenerator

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
     * The code and verifier must come from the same createAuthorization call, and redirectUri must
     * match the one sent in that URL.
     */
    override suspend fun loginCode(code: String, codeVerifier: String) =
        authApi.loginCode(basicAuthHeader, code, redirectUri, buildScope(), "authorization_code", codeVerifier)
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .toAccessAndRefreshTokens()

    override fun createAuthorizationUrl(actionId: String): UrlAndCodeVerifier {
        // A new verifier for every URL. The caller must keep the returned verifier and pass it to
        // loginCode, because the server checks it against the S256 code_challenge sent here.
        val codeVerifier = codeVerifierGenerator.generateCodeVerifier()
        // The state is echoed back with the redirect, so the actionId comes back with the
        // authorization code.
        val state = json.encodeToString(AuthUrlState.serializer(), AuthUrlState.SmartId(actionId))
        val url = baseUrl.toHttpUrl().newBuilder().apply {
            addPathSegment("oauth2")
            addPathSegment("authorize")
            addQueryParameter("response_type", "code")
            addQueryParameter("client_id", clientId)
            addQueryParameter("redirect_uri", redirectUri)
            addQueryParameter("login_hint", "{\"disable_sso\":\"true\",\"login_method\":\"smart_id\",\"show_logo\":false\"}")
            addQueryParameter("scope", buildScope())
            addQueryParameter("state", state)
            addQueryParameter("reAuth", "true")
            addQueryParameter("code_challenge", codeVerifier.codeChallenge)
            addQueryParameter("code_challenge_method", "S256")
        }.build().toString()

        return UrlAndCodeVerifier(url, codeVerifier.codeVerifier)
    }

    override suspend fun loginClientCredentials(deviceId: String): AccessToken =
        authApi.clientCredentials(
            authHeader = basicAuthHeader,
            actionId = "device_$deviceId",
            grantType = "client_credentials"
        ).suspendExecute(dispatcherProvider).unwrapResponse(apiHelper).accessToken
            .also { if (it.isBlank()) throw IllegalStateException("Empty access token") }
            .let(::AccessToken)

    override suspend fun revokeDevice(token: AccessToken) = miscApi
        .deleteDeviceSubscribers("Bearer ${token.value}")
        .suspendExecute(dispatcherProvider)
        .unwrapResponse(apiHelper)

    override fun createAuthorizationUrlFromUrl(url: Url): UrlAndCodeVerifier {
        val codeVerifier = codeVerifierGenerator.generateCodeVerifier()

        val cookies = cookieGenerator.generateCookies()

        // A fresh UUID nonce makes every state distinct. The target url and install id travel
        // inside the state and return with the redirect.
        val state = json.encodeToString(
            AuthUrlState.serializer(),
            AuthUrlState.Login(
                nonce = uuidGenerator.generate().toString(),
                redirectUri = url,
                installId = installIdProvider.getInstallId()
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
            // Null means no cookies. Otherwise each cookie is added as its own query parameter,
            // named after the cookie.
            cookies?.let { cookies.forEach { addQueryParameter(it.name, it.value) } }
        }.build().toString()

        return UrlAndCodeVerifier(url, codeVerifier.codeVerifier)
    }

    override suspend fun refreshProduction(token: RefreshToken) =
        authApi.refreshToken(basicAuthHeader, token.value, buildScope(), "refresh_token")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .toAccessAndRefreshTokens()

    override suspend fun logout(token: RefreshToken) =
        authApi.revokeToken(basicAuthHeader, token.value, "refresh_token")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)

    /**
     * This is the same endpoint as refreshProduction, but with the fixed DIGITAL_ONBOARDING scope
     * instead of buildScope().
     */
    override suspend fun refreshOnboarding(token: RefreshToken) =
        authApi.refreshToken(basicAuthHeader, token.value, "DIGITAL_ONBOARDING", "refresh_token")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .toAccessAndRefreshTokens()

    override suspend fun loginJwt(
        installId: String,
        secret: String
    ): AccessAndRefreshTokens {
        // Registration must succeed first. The server returns a JWT for the signed installId, and
        // only that JWT can be exchanged under the jwt-bearer grant.
        val signature = signWithHmacSha512(installId, secret)
        val jwt = miscApi.registerInstallation(authorizationId = installId, signature = signature)
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .jwt.value

        return authApi.loginJwt(basicAuthHeader, jwt, "DIGITAL_ONBOARDING", "urn:ietf:params:oauth:grant-type:jwt-bearer")
            .suspendExecute(dispatcherProvider)
            .unwrapResponse(apiHelper)
            .toAccessAndRefreshTokens()
    }

    /**
     * Rebuilt on every access. For clientId "a" and secret "b", "a:b" encodes to "Basic YTpi". It
     * uses the URL-safe alphabet without padding.
     */
    private val basicAuthHeader: String get() = "$clientId:$clientSecret"
        .toByteArray(utf8)
        .encodeBase64WithMode(Base64Mode.URL_SAFE_NO_PADDING)
        .let { "Basic ${String(it, utf8)}" }

    // Primary scope followed by space-separated secondary scopes (none in production)
    private fun buildScope(): String = buildString {
        append("PRODUCTION")
        emptyList<String>().forEach { append(" $it") }
    }
}
