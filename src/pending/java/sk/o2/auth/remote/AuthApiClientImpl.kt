/*
 * OAuth client that builds PKCE authorize URLs, exchanges codes, refreshes and revokes tokens, and
 * logs in by signing the install id. Each network method first builds a Basic or Bearer header and
 * creates an AuthApi Call. It then runs the Call on the io dispatcher through suspendExecute,
 * hands the Response to bodyOrThrow with apiHelper, and maps the result. A URL builder must run
 * before loginCode, because only it returns the code verifier that the exchange needs.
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
import sk.o2.base.DispatcherProvider
import sk.o2.hash.BASE16_ALPHABET
import sk.o2.hash.Base64Flags
import sk.o2.hash.DEFAULT_CHARSET
import sk.o2.hash.asEncodedString
import sk.o2.hash.encodeBase64
import sk.o2.hash.encodeBytes
import sk.o2.install.InstallIdProvider
import sk.o2.net.ApiHelper
import sk.o2.net.bodyOrThrow
import sk.o2.uuid.UuidGenerator

/**
 * All fields are read-only. clientId and clientSecret form every Basic header, and redirectUri
 * goes into both authorize URLs and the code exchange.
 */
public class AuthApiClientImpl(
    private val json: Json,
    private val baseApiUrl: String,
    private val clientId: String,
    private val clientSecret: String,
    private val redirectUri: String,
    private val authApi: AuthApi,
    private val apiHelper: ApiHelper,
    private val codeVerifierGenerator: CodeVerifierGenerator,
    private val productionAuthScopeProvider: ProductionAuthScopeProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val uuidGenerator: UuidGenerator,
    private val authCookieGenerator: AuthCookieGenerator,
    private val installIdProvider: InstallIdProvider,
) : AuthApiClient {
    /**
     * The username is device_ followed by deviceId, so deviceId 42 becomes device_42; no scope is
     * sent.
     */
    override suspend fun loginClientCredentials(
        deviceId: String,
    ): AccessToken {
        val basicAuth = basicAuthHeader()

        val call = authApi.clientCredentials(
            authBasicHeader = basicAuth,
            username = "device_$deviceId",
            grantType = "client_credentials",
        )

        val accessTokenString = bodyOrThrow(suspendExecute(call), apiHelper).accessToken
        // A blank token fails with IllegalStateException instead of yielding an unusable
        // AccessToken.
        if (accessTokenString.isBlank()) error("Empty access token")
        return AccessToken(accessTokenString)
    }

    /**
     * codeVerifier must be the one returned with the authorize URL whose redirect produced this
     * code, because the server checks it against the S256 challenge sent in that URL.
     */
    override suspend fun loginCode(
        code: String,
        codeVerifier: String,
    ): AccessAndRefreshTokens {
        val basicAuth = basicAuthHeader()
        val scope =
            buildScope()

        val call = authApi.exchangeCode(
            authBasicHeader = basicAuth,
            code = code,
            redirectUrl = redirectUri,
            scope = scope,
            grantType = "authorization_code",
            codeVerifier = codeVerifier
        )

        return bodyOrThrow(suspendExecute(call), apiHelper).toAccessAndRefreshTokens()
    }

    override suspend fun revokeTokens(
        refreshToken: RefreshToken,
    ) {
        val basicAuth = basicAuthHeader()
        val call = authApi.revokeToken(
            authBasicHeader = basicAuth,
            token = refreshToken.value,
            tokenTypeHint = "refresh_token",
        )
        // The response body is discarded; the call matters only for its effect and for any failure
        // bodyOrThrow raises.
        bodyOrThrow(suspendExecute(call), apiHelper)
    }

    /**
     * Generates a fresh verifier and challenge, puts only the challenge into the URL, and returns
     * the verifier for the later loginCode.
     */
    override fun buildAuthorizeUrl(
        smartId: String
    ): UrlAndCodeVerifier {

        val codeVerifierAndChallenge = codeVerifierGenerator.generate()

        val stateString = json.encodeToString(
            AuthUrlState.serializer(),
            AuthUrlState.SmartId(smartId),
        )

        // toHttpUrl throws IllegalArgumentException when baseApiUrl is not an http or https URL,
        // and addQueryParameter percent-encodes the JSON in login_hint and state.
        val url = baseApiUrl.toHttpUrl()
            .newBuilder()
            .addPathSegment("oauth2")
            .addPathSegment("authorize")
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", clientId)
            .addQueryParameter("redirect_uri", redirectUri)
            .addQueryParameter(
                "login_hint",
                "{\"disable_sso\":\"true\",\"login_method\":\"smart_id\",\"show_logo\":false}"
            )
            .addQueryParameter("scope", buildScope())
            .addQueryParameter("state", stateString)
            .addQueryParameter("reAuth", "true")
            .addQueryParameter("code_challenge", codeVerifierAndChallenge.codeChallenge)
            .addQueryParameter("code_challenge_method", "S256")
            .build()

        return UrlAndCodeVerifier(
            url = url.toString(),
            codeVerifier = codeVerifierAndChallenge.codeVerifier
        )
    }

    /**
     * Sends the user's access token as a Bearer header instead of the client's Basic credentials.
     */
    override suspend fun revokeDevice(accessToken: AccessToken) {
        val authBearerHeader = "Bearer " + accessToken.value
        val call = authApi.revokeDevice(authBearerHeader)
        bodyOrThrow(suspendExecute(call), apiHelper)
    }

    /**
     * Differs from buildAuthorizeUrl in several ways: it adds prompt=login, uses a shorter
     * login_hint and omits reAuth. Its state also carries a new request UUID, the target url and
     * the install id.
     */
    override fun buildLoginUrl(
        url: Url,
    ): UrlAndCodeVerifier {
        val codeVerifierAndChallenge = codeVerifierGenerator.generate()
        val cookies = authCookieGenerator.generate()

        val stateString = json.encodeToString(
            AuthUrlState.serializer(),
            AuthUrlState.Login(
                requestUuid = uuidGenerator.generate(),
                url = url,
                installId = installIdProvider.installId(),
            ),
        )

        val authorizeUrl = baseApiUrl.toHttpUrl()
            .newBuilder()
            .addPathSegment("oauth2")
            .addPathSegment("authorize")
            .addQueryParameter("response_type", "code")
            .addQueryParameter("client_id", clientId)
            .addQueryParameter("redirect_uri", redirectUri)
            .addQueryParameter("prompt", "login")
            .addQueryParameter("login_hint", "{\"disable_sso\":\"true\"}")
            .addQueryParameter("scope", buildScope())
            .addQueryParameter("code_challenge", codeVerifierAndChallenge.codeChallenge)
            .addQueryParameter("code_challenge_method", "S256")
            .addQueryParameter("state", stateString)
            .apply {
                // Cookies are optional; each one is passed as a query parameter
                cookies?.forEach { cookie -> addQueryParameter(cookie.name, cookie.value) }
            }
            .build()

        return UrlAndCodeVerifier(
            url = authorizeUrl.toString(),
            codeVerifier = codeVerifierAndChallenge.codeVerifier
        )
    }

    /**
     * refreshOnboarding is identical except that it sends the fixed DIGITAL_ONBOARDING scope.
     */
    override suspend fun refreshProduction(
        refreshToken: RefreshToken,
    ): AccessAndRefreshTokens {
        val authBasicHeader =
            basicAuthHeader()

        val scope =
            buildScope()

        val call = authApi.refreshTokens(
            authBasicHeader = authBasicHeader,
            refreshToken = refreshToken.value,
            scope = scope,
            grantType = "refresh_token",
        )

        return bodyOrThrow(suspendExecute(call), apiHelper).toAccessAndRefreshTokens()
    }

    override suspend fun refreshOnboarding(
        refreshToken: RefreshToken,
    ): AccessAndRefreshTokens {
        val authBasicHeader =
            basicAuthHeader()

        val call = authApi.refreshTokens(
            authBasicHeader = authBasicHeader,
            refreshToken = refreshToken.value,
            scope = "DIGITAL_ONBOARDING",
            grantType = "refresh_token",
        )

        return bodyOrThrow(suspendExecute(call), apiHelper).toAccessAndRefreshTokens()
    }

    /**
     * The flow has three steps: sign installId with HMAC-SHA512 under the hex key, exchange the
     * signature for an install token, then trade that token through the jwt-bearer grant for
     * DIGITAL_ONBOARDING tokens.
     */
    override suspend fun loginJwt(
        installId: String,
        signingKey: String,
    ): AccessAndRefreshTokens {
        val installIdBytes = installId
            .toByteArray(DEFAULT_CHARSET)

        // Decode the hex-encoded signing key
        val signingKeyDigits = ByteArray(signingKey.length)
        for (i in signingKey.indices) {
            signingKeyDigits[i] = BASE16_ALPHABET.indexOf(signingKey[i]).toByte()
        }
        val signingKeyList = ArrayList<Byte>()
        // Digits are joined in high/low pairs, so the key must have even length; with an odd
        // length, signingKeyDigits[i + 1] indexes past the end. An empty key leaves the bytes
        // empty, and SecretKeySpec then rejects it with IllegalArgumentException.
        for (i in 0 until signingKey.length step 2) {
            val high = signingKeyDigits[i]
            val low = signingKeyDigits[i + 1]
            if (high >= 16) error("Not a base16")
            if (low >= 16) error("Not a base16")
            // This packs two digits into one byte. For example, digits 10 and 15 give 160 or 15 =
            // 175, which is stored as byte 0xAF (-81).
            signingKeyList.add(((high.toInt() shl 4).toByte().toInt() or low.toInt()).toByte())
        }
        val signingKeyBytes = signingKeyList.toByteArray()

        val keySpec = SecretKeySpec(
            signingKeyBytes,
            "HmacSHA512",
        )

        val mac = Mac.getInstance(
            "HmacSHA512",
        ).also {
            it.init(keySpec)
        }

        // The MAC covers the installId bytes in DEFAULT_CHARSET, and the signature is re-encoded
        // through encodeBytes and asEncodedString before it is sent.
        val signatureBytes = mac.doFinal(
            installIdBytes,
        ).let(::encodeBytes)

        val installTokenCall = authApi.installToken(
            installId = installId,
            signature = asEncodedString(signatureBytes),
        )

        // Only data.token is kept, and it becomes installToken in the jwt-bearer request.
        val installToken = bodyOrThrow(suspendExecute(installTokenCall), apiHelper).data.token

        val call = authApi.jwtBearerToken(
            authBasicHeader = basicAuthHeader(),
            installToken = installToken,
            scope = "DIGITAL_ONBOARDING",
            grantType = "urn:ietf:params:oauth:grant-type:jwt-bearer",
        )

        return bodyOrThrow(suspendExecute(call), apiHelper).toAccessAndRefreshTokens()
    }

    /**
     * Encodes clientId:clientSecret in URL-safe Base64 without wrapping or padding. For example,
     * clientId a and secret b give a:b, which encodes to YTpi, so the header is Basic YTpi.
     */
    private fun basicAuthHeader(): String {
        return "$clientId:$clientSecret"
            .toByteArray(DEFAULT_CHARSET)
            .let { encodeBase64(it, Base64Flags.NO_WRAP_NO_PADDING_URL_SAFE) }
            .toString(DEFAULT_CHARSET)
            .let { "Basic $it" }
    }

    /**
     * Space-separated scope list, starting with PRODUCTION.
     */
    private fun buildScope(): String {
        return buildString {
            "PRODUCTION".let { append(it) }

            // This list is empty, so the result is exactly PRODUCTION; any entry added to it would
            // follow after one space.
            listOf<String>()
                .forEach { append(" $it") }
        }
    }

    /**
     * Executes the blocking call on the provider's dispatcher; cancelling the caller cancels the scope.
     */
    private suspend fun <T> suspendExecute(
        call: Call<T>,
    ): Response<T> = withContext(dispatcherProvider.io()) {
        // call.execute() blocks inside this block, so the continuation resumes before it returns.
        // Any Exception from execute is routed through resumeWithException and rethrown to the
        // caller.
        suspendCancellableCoroutine<Response<T>> { cont ->
            cont.invokeOnCancellation { this.cancel() }

            try {
                cont.resume(
                    call.execute()
                )
            } catch (exception: Exception) {
                cont.resumeWithException(exception)
            }
        }
    }
}
