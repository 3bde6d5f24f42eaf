package sk.o2.auth.remote

import io.ktor.http.Url
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import sk.o2.base.TestEnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.install.InstallIdProvider
import sk.o2.net.ApiException
import sk.o2.net.ApiHelper
import sk.o2.net.di.NetModule
import sk.o2.serialization.defaultJson
import sk.o2.uuid.RealUuidGenerator
import stubs.backend.Backend

class AuthApiClientV1Test {
    private val backend = Backend.start(0)
    private val json = Json.defaultJson

    // The app's own backend is unreachable here: sign-in must go to authApiUrl alone.
    private val config = TestEnvironmentConfig(baseUrl = "http://127.0.0.1:9/", authApiUrl = backend.url)

    private val client = AuthApiClientFactory(
        retrofit = NetModule.appRetrofit(OkHttpClient(), json, config),
        json = json,
        apiHelper = ApiHelper(json),
        codeVerifierGenerator = CodeVerifierGenerator(RandomBytesGenerator()),
        productionAuthScopeProvider = object : ProductionAuthScopeProvider {},
        dispatcherProvider = DispatcherProviderImpl(),
        uuidGenerator = RealUuidGenerator(),
        authCookieGenerator = object : AuthCookieGenerator {
            override fun generateCookies(): Set<AuthCookie>? = null
        },
        installIdProvider = object : InstallIdProvider {
            override val installId = "install-1"
        },
        environmentConfig = config,
    ).createClient(clientId = "app-client", clientSecret = "", redirectUri = "app://callback")

    @After
    fun tearDown() = backend.stop()

    /** Opens the stand-in web login at [url] and returns the code it redirects back with. */
    private fun codeFromWebLogin(url: String): String {
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        browser.newCall(Request.Builder().url(url).build()).execute().use { response ->
            assertEquals(302, response.code)
            val location = Url(response.header("Location")!!)
            assertTrue(location.toString().startsWith("app://callback?"))
            return location.parameters["code"]!!
        }
    }

    @Test
    fun theVerifierMatchesItsS256ChallengeInTheLoginUrl() {
        val (url, verifier) = client.createAuthorizationUrl(Url("app://deeplink/dashboard"))
        val authorize = Url(url)

        assertTrue(url.startsWith(backend.url + "oauth2/authorize?"))
        assertEquals("S256", authorize.parameters["code_challenge_method"])
        // RFC 7636: 43..128 characters of the unreserved set.
        assertTrue(verifier.matches(Regex("[A-Za-z0-9._~-]{43,128}")))
        val challenge = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))
        assertEquals(challenge, authorize.parameters["code_challenge"])
        // The deep link to replay after login travels in the state.
        assertTrue(authorize.parameters["state"]!!.contains("app://deeplink/dashboard"))
        assertNotEquals(verifier, client.createAuthorizationUrl(null as Url?).codeVerifier)
    }

    @Test
    fun theSmartIdLoginHintIsValidJson() {
        val hint = Url(client.createAuthorizationUrl("action-1").url).parameters["login_hint"]!!
        assertEquals("smart_id", json.parseToJsonElement(hint).jsonObject["login_method"]!!.jsonPrimitive.content)
    }

    @Test
    fun theCodeIsTradedOnceWithItsVerifierAndRefreshTokensRotate() = runBlocking {
        val (url, verifier) = client.createAuthorizationUrl(null as Url?)
        val code = codeFromWebLogin(url)

        val tokens = client.signIn(code, verifier)
        assertTrue(tokens.accessToken.value.isNotBlank())
        expectRejected(400) { client.signIn(code, verifier) }

        val refreshed = client.refreshAccessToken(tokens.refreshToken)
        assertNotEquals(tokens.accessToken, refreshed.accessToken)
        expectRejected(400) { client.refreshAccessToken(tokens.refreshToken) }

        client.revokeRefreshToken(refreshed.refreshToken)
        expectRejected(400) { client.refreshAccessToken(refreshed.refreshToken) }
    }

    @Test
    fun aCodeWithAnotherVerifierIsRejected() = runBlocking {
        val (url, _) = client.createAuthorizationUrl(null as Url?)
        val otherVerifier = client.createAuthorizationUrl(null as Url?).codeVerifier

        expectRejected(400) { client.signIn(codeFromWebLogin(url), otherVerifier) }
    }

    private suspend fun expectRejected(code: Int, call: suspend () -> Unit) {
        try {
            call()
            fail("expected HTTP $code")
        } catch (e: ApiException) {
            assertEquals(code, e.code)
        }
    }
}
