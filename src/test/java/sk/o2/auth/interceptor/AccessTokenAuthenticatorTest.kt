package sk.o2.auth.interceptor

import java.io.IOException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken

class AccessTokenAuthenticatorTest {
    private val pairA = AccessAndRefreshTokens(AccessToken("access-a"), RefreshToken("refresh-a"))
    private val pairB = AccessAndRefreshTokens(AccessToken("access-b"), RefreshToken("refresh-b"))

    private val refreshed = mutableListOf<String>()
    private var sessionCleared = false

    /** Answers each read of the stored tokens with the next of [reads], the last one repeating. */
    private fun authenticator(vararg reads: AccessAndRefreshTokens?, refresh: (RefreshToken) -> AccessToken) =
        AccessTokenAuthenticator(
            tokenRefresher = object : AccessTokenAuthenticator.TokenRefresher {
                override fun refreshAccessToken(refreshToken: RefreshToken): AccessToken {
                    refreshed += refreshToken.value
                    return refresh(refreshToken)
                }

                override fun clearSession() {
                    sessionCleared = true
                }
            },
            tokenProvider = object : AccessTokenAuthenticator.TokenProvider {
                private var read = 0
                override fun get() = reads[minOf(read++, reads.lastIndex)]
            },
        )

    private fun unauthorized(request: Request = Request.Builder().url("http://127.0.0.1/api/me/2.0.0").build()) =
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

    @Test
    fun a401RefreshesOnceAndRetriesMarkedWithTheNewAccessToken() {
        val retry = authenticator(pairA) { AccessToken("access-new") }.authenticate(null, unauthorized())!!

        assertEquals(listOf("refresh-a"), refreshed)
        assertEquals("Bearer access-new", retry.header("Authorization"))
        assertEquals("true", retry.header("X-Was-Reauthorized"))
        assertTrue(!sessionCleared)
    }

    @Test
    fun tokensReplacedMeanwhileAreUsedWithoutAnotherRefresh() {
        val retry = authenticator(pairA, pairB) { error("no refresh expected") }.authenticate(null, unauthorized())!!

        assertEquals(emptyList<String>(), refreshed)
        assertEquals("Bearer access-b", retry.header("Authorization"))
    }

    @Test
    fun aRetriedCallThatFailsAgainOrMissingTokensEndTheSession() {
        val reauthorized = Request.Builder().url("http://127.0.0.1/api/me/2.0.0").header("X-Was-Reauthorized", "true").build()
        assertNull(authenticator(pairA) { error("no refresh expected") }.authenticate(null, unauthorized(reauthorized)))
        assertTrue(sessionCleared)

        sessionCleared = false
        assertNull(authenticator(null) { error("no refresh expected") }.authenticate(null, unauthorized()))
        assertTrue(sessionCleared)
    }

    @Test
    fun aNetworkFailureWhileRefreshingKeepsTheSessionAndAnyOtherFailureEndsIt() {
        try {
            authenticator(pairA) { throw IllegalStateException("wrapped", IOException("offline")) }.authenticate(null, unauthorized())
            fail("a network failure must reach the caller")
        } catch (e: IllegalStateException) {
            assertTrue(!sessionCleared)
        }

        assertNull(authenticator(pairA) { throw IllegalStateException("invalid_grant") }.authenticate(null, unauthorized()))
        assertTrue(sessionCleared)
    }
}
