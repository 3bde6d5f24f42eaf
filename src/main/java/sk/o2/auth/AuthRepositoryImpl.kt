/*
 * Handles sign-in, token refresh and sign-out against a remote auth API and local DAOs. fetchUrl
 * stores a code verifier that a later requestJwtToken consumes in signIn, so fetchUrl must run
 * first. Logins are serialized on one mutex, while logout and the token save in refresh share
 * another. An existing UserGraph counts as being logged in for refresh and logout.
 */
package sk.o2.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import io.ktor.http.Url

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import sk.o2.analytics.Analytics
import sk.o2.auth.di.UserGraph
import sk.o2.auth.loginaction.AuthRepoLoginAction
import sk.o2.auth.loginaction.AuthRepoLogoutAction
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.CodeVerifierDao
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.base.di.Graphs
import sk.o2.base.ext.resultOf
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.logger.LOG
import sk.o2.sqldelight.DaoTransactor
import sk.o2.user.UserDao

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class AuthRepositoryImpl internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val authApiClient: AuthApiClient,
    private val daoTransactor: DaoTransactor,
    private val accessTokenDao: AccessTokenDao,
    private val userDao: UserDao,
    private val codeVerifierDao: CodeVerifierDao,
    private val loginAction: AuthRepoLoginAction,
    private val logoutAction: AuthRepoLogoutAction,
    private val analytics: Analytics
) : AuthRepository {

    /**
     * Serializes logins so two concurrent requestJwtToken calls cannot both pass the "Already
     * logged in" check; login and logout use separate locks and are not serialized against each
     * other.
     */
    private val loginMutex = Mutex()
    private val logoutMutex = Mutex()

    override suspend fun fetchUrl(url: Url?): String = withContext(dispatcherProvider.io) {
        val result = authApiClient.createAuthorizationUrl(url)
        // yield throws if the caller was cancelled after the URL was built, so no verifier is
        // stored for a URL nobody will open.
        yield()
        codeVerifierDao.saveCodeVerifier(result.codeVerifier)
        return@withContext result.url
    }

    override suspend fun requestJwtToken(externalId: String) = withContext(dispatcherProvider.io) {
        loginMutex.withLock {
            doLogin(jwtToken = externalId)
        }
    }

    override suspend fun refreshAccessToken(refreshToken: RefreshToken): AccessToken {
        // Fails before any network call when logged out; the check repeats under the lock because
        // a logout may finish while the request is in flight.
        Graphs.findGraph(UserGraph::class) ?: error("Not logged in")
        val response = authApiClient.refreshAccessToken(refreshToken)
        // Saved under the logout lock, and only while the user graph still exists.
        logoutMutex.withLock {
            Graphs.findGraph(UserGraph::class) ?: error("Not logged in")
            accessTokenDao.saveTokens(response)
        }
        return response.accessToken
    }

    override suspend fun logout(reason: String, revokeRemote: Boolean): Unit = withContext(dispatcherProvider.io) {
        logoutMutex.withLock {
            doLogout(
                reason = reason,
                revokeRemote = revokeRemote
            )
        }
    }

    private suspend fun doLogin(jwtToken: String) {
        // Throws IllegalStateException if a user row already exists, before the stored verifier is
        // read or cleared.
        check(userDao.loadUser() == null) { "Already logged in" }

        val codeVerifier = codeVerifierDao.getCodeVerifier()
        checkNotNull(codeVerifier) { "Code verifier is null" }

        // The finally clears the verifier whether signIn succeeds or throws, so each stored
        // verifier serves at most one sign-in attempt.
        val response = try {
            authApiClient.signIn(jwtToken, codeVerifier)
        } finally {
            codeVerifierDao.clearCodeVerifier()
        }

        try {
            accessTokenDao.saveTokens(response)
            loginAction()
            analytics.trackEvent("login")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            accessTokenDao.clearTokens()
            throw e
        }
    }

    private suspend fun doLogout(reason: String, revokeRemote: Boolean) {
        Graphs.findGraph(UserGraph::class) ?: run {
            // User is already logged out, so we don't need to do anything
            return
        }
        LOG.info("Will logout user due to '$reason'")

        // Each revoke call goes through safe, so a remote failure or a 2000 ms timeout never stops
        // the local logout below.
        if (revokeRemote) {
            accessTokenDao.loadTokens()?.let {
                safe { authApiClient.revokeAccessToken(it.accessToken) }
                safe { authApiClient.revokeRefreshToken(it.refreshToken) }
            }
        }

        logoutAction()
        // Verifier, tokens and user are removed in one transaction, so a failure partway leaves
        // none of them half cleared.
        daoTransactor.runInTransaction {
            codeVerifierDao.clearCodeVerifier()
            accessTokenDao.clearTokens()
            userDao.deleteUser()
        }
        analytics.trackEvent("logout") {
            putString("reason", reason)
            putString("revokeRemote", revokeRemote.toString())
        }
    }
}

// Runs [block] for at most 2000 ms and ignores its outcome.
private suspend fun safe(block: suspend () -> Unit) {
    // withTimeoutOrNull returns null on timeout instead of throwing, and the value from resultOf
    // is discarded.
    resultOf { withTimeoutOrNull(2000) { block() } }
}
