/*
 * Manages the onboarding login session: login and logout each run on the io dispatcher under their
 * own mutex, and refreshLogin exchanges a refresh token for new stored tokens. Login first
 * requires that no OnboardingGraph exists and that the requested origin matches the graphs
 * currently present. It then either signs in with the install id and installation key (intro
 * origin) or reuses the signed-in user's OkHttpClient (user origin). It initializes onboarding
 * state and only then publishes the new OnboardingGraph. Logout undoes this by removing the graph,
 * optionally revoking the refresh token, logging an analytics event, and clearing tokens and state
 * in one transaction.
 */
package sk.o2.mojeo2.onboarding.auth

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import sk.o2.auth.di.SubscriberGraph
import sk.o2.auth.di.UserGraph
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.base.di.Graphs
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigSyncRepository
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.install.InstallIdProvider
import sk.o2.logger.LOG
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.SalesAssistant
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.di.OnboardingGraph
import sk.o2.mojeo2.prospect.auth.di.ProspectGraph
import sk.o2.sqldelight.DaoTransactor
import sk.o2.tariff.TariffId
import sk.o2.onboarding.di.OnboardingQualifier
import sk.o2.user.UserDao

@ContributesBinding(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class OnboardingAuthRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    @OnboardingQualifier private val authApiClient: AuthApiClient,
    private val installIdProvider: InstallIdProvider,
    private val accessTokenDao: OnboardingAccessTokenDao,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val configDao: ConfigDao,
    private val configSyncRepository: ConfigSyncRepository,
    private val daoTransactor: DaoTransactor,
    private val analyticsLogger: OnboardingAnalyticsLogger,
    private val userDao: UserDao,
) : OnboardingAuthRepository {

    /**
     * Serializes logins so that the "already logged in" check and the later addGraph cannot
     * interleave with another login; it is not shared with logout.
     */
    private val loginMutex = Mutex()
    /**
     * Only one logout runs at a time, but a logout can still run alongside a login because the two
     * mutexes are separate.
     */
    private val logoutMutex = Mutex()

    override suspend fun login(
        origin: OnboardingOrigin,
        assistant: SalesAssistant?,
        tariffId: TariffId?
    ) {
        withContext(dispatcherProvider.io) {
            loginMutex.withLock { performLogin(origin, assistant, tariffId) }
        }
    }

    private suspend fun performLogin(
        origin: OnboardingOrigin,
        assistant: SalesAssistant?,
        tariffId: TariffId?
    ) {
        // OnboardingGraph is only added at the end of a successful login, so its presence means a
        // session already exists and a second login fails with IllegalStateException.
        check(Graphs.findGraph(OnboardingGraph::class) == null) {
            "Onboarding already logged in"
        }

        when (origin) {
            OnboardingOrigin.Intro -> {
                check(Graphs.findGraph(UserGraph::class) == null) {
                    "Origin intro doesn't make sense when has user"
                }
                loginWithIntroOrigin(assistant, tariffId)
            }

            is OnboardingOrigin.User -> {
                // The destructuring takes the first component of the loaded user as userId; a null
                // user fails the login before any network call.
                val (userId) = userDao.loadUser() ?: error("No user when origin user")

                // User-origin onboarding sends requests through the user's own OkHttpClient, while
                // the intro path passes null instead.
                val okHttpClient = Graphs.findGraph(UserOkHttpClientGraph::class)?.okHttpClient
                    ?: error("No user scope when origin user")

                when (origin) {
                    is OnboardingOrigin.User.Subscriber -> {
                        val subscriberGraph = Graphs.findGraph(SubscriberGraph::class)
                        // A subscriber graph alone is not enough: its subscriberId must equal the
                        // one in the origin.
                        check(
                            subscriberGraph != null &&
                                    subscriberGraph.subscriberId == origin.subscriberId
                        ) {
                            "Origin User.Subscriber doesn't make sense when no subscriber"
                        }
                    }

                    OnboardingOrigin.User.Prospect -> {
                        check(Graphs.findGraph(ProspectGraph::class) != null) {
                            "Origin User.Prospect doesn't make sense when no prospect"
                        }
                    }
                }

                // This shadows the parameter, mapping the request origin to the persisted state
                // origin, which also carries the loaded userId.
                val origin = when (origin) {
                    is OnboardingOrigin.User.Subscriber -> OnboardingState.Origin.User.Subscriber(
                        userId,
                        origin.subscriberId
                    )

                    OnboardingOrigin.User.Prospect -> OnboardingState.Origin.User
                        .Prospect(userId)
                }

                initializeComponentAndState(
                    origin,
                    assistant,
                    tariffId,
                    okHttpClient
                )
            }
        }
    }

    override suspend fun logout(reason: String, revoke: Boolean) {
        withContext(dispatcherProvider.io) { logoutMutex.withLock { doLogout(reason, revoke) } }
    }

    /**
     * Not guarded by either mutex; both new tokens are saved before the access token is returned.
     */
    override suspend fun refreshLogin(token: RefreshToken): AccessToken {
        val newTokens = authApiClient.refreshTokens(token)
        accessTokenDao.saveTokens(newTokens)
        return newTokens.accessToken
    }

    private suspend fun doLogout(reason: String, revoke: Boolean) {
        val onboardingGraph = Graphs.findGraph(OnboardingGraph::class)

        // With no onboarding session, logout returns silently, so repeated or unneeded logouts do
        // nothing.
        if (onboardingGraph == null) return

        LOG.info("Will logout onboarding due to '$reason'")

        // Revocation is best effort, because any failure or timeout inside safe is swallowed and
        // logout continues.
        if (revoke) {
            accessTokenDao.getTokens()?.also { tokens ->
                safe { authApiClient.revokeRefreshToken(tokens.refreshToken) }
            }
        }

        // The graph is removed before storage is cleared, so the session is no longer found even
        // while tokens still exist.
        Graphs.modify { removeSubtree(OnboardingGraph::class) }

        analyticsLogger.trackEvent("onboarding-logout") {
            putString("reason", reason)
            putString("revoke", revoke.toString())
        }

        // Tokens and onboarding state are cleared together, so neither is left without the other.
        daoTransactor.runInTransaction {
            accessTokenDao.clearTokens()
            onboardingStateRepository.clear()
        }
    }

    private suspend fun initializeComponentAndState(
        origin: OnboardingState.Origin,
        assistant: SalesAssistant?,
        tariffId: TariffId?,
        okHttpClient: OkHttpClient?
    ) {
        // The graph is created first but published last, after state is initialized; if
        // initOnboarding throws, no graph is added.
        val graph = Graphs.requireGraph(OnboardingGraph.ParentGraph::class).onboardingGraphFactory
            .create(origin, okHttpClient)

        onboardingStateRepository.initOnboarding(origin, assistant, tariffId)

        Graphs.modify { addGraph(graph) }
    }

    private suspend fun installIdAndKey(): Pair<String, String> {
        val installId = installIdProvider.installId
        // Configs are synced first so that the installation key is available
        configSyncRepository.syncConfig()
        // syncConfig runs before the load, and an empty stored key counts as missing and throws.
        return installId to
                checkNotNull(configDao.load(InstallationKeyConfigKey).takeIf { it.isNotEmpty() }) { "No installation key" }
    }

    private suspend fun loginWithIntroOrigin(assistant: SalesAssistant?, tariffId: TariffId?) {
        check(Graphs.findGraph(UserGraph::class) == null) { "Origin intro doesnt make sense when has user" }

        val (installId, installationKey) = installIdAndKey()
        val tokens = authApiClient.signInWithCredentials(installId, installationKey)

        // A failure in signInWithCredentials happens before this block, so nothing is saved; a
        // failure after saving clears the tokens and rethrows, leaving no tokens without a
        // session.
        try {
            accessTokenDao.saveTokens(tokens)
            initializeComponentAndState(OnboardingState.Origin.Intro, assistant, tariffId, null)
        } catch (e: Exception) {
            accessTokenDao.clearTokens()
            throw e
        }
    }
}

// Runs the block with a two second time limit.
private suspend inline fun safe(noinline block: suspend () -> Unit) = runCatching {
    // runCatching wraps any exception, including the timeout, in a Result that doLogout discards.
    withTimeout(2000L) { block() }
}
