package sk.o2.auth

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.Url
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sk.o2.analytics.Analytics
import sk.o2.auth.di.UserGraph
import sk.o2.auth.remote.AuthApiClientFactory
import sk.o2.auth.remote.CodeVerifierDao
import sk.o2.auth.remote.AuthCookie
import sk.o2.auth.remote.AuthCookieGenerator
import sk.o2.auth.remote.CodeVerifierGenerator
import sk.o2.auth.remote.ProductionAuthScopeProvider
import sk.o2.auth.remote.RandomBytesGenerator
import sk.o2.auth.token.AccessAndRefreshTokens
import sk.o2.base.TestEnvironmentConfig
import sk.o2.base.di.Graph
import sk.o2.base.di.GraphStore
import sk.o2.base.di.Graphs
import sk.o2.base.di.ScopeName
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.install.InstallIdProvider
import sk.o2.mojeo2.onboarding.auth.UserOnboardingAuthRepoLogoutAction
import sk.o2.mojeo2.prospect.ProspectDaoImpl
import sk.o2.mojeo2.prospect.ProspectId
import sk.o2.mojeo2.prospect.auth.di.ProspectGraph
import sk.o2.mojeo2.prospect.auth.loginaction.UserProspectOrUserCustomerSubscriberAuthRepoLoginAction
import sk.o2.net.ApiException
import sk.o2.net.ApiHelper
import sk.o2.net.di.NetModule
import sk.o2.party.PartyApiClient
import sk.o2.party.PartyApiClientImpl
import sk.o2.scoped.Scoped
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.DaoTransactor
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserDaoImpl
import sk.o2.user.UserId
import sk.o2.user.UserRole
import sk.o2.uuid.RealUuidGenerator
import stubs.backend.Backend
import sk.o2.mojeo2.prospect.db.Prospect as DbProspect
import sk.o2.prospect.impl.AppDatabaseImpl as ProspectDatabase
import sk.o2.user.db.User as DbUser

/**
 * Web login and logout through the real auth repository, auth client, login action and
 * party client against the backend stand-in: a user without a customer signs in as a prospect.
 */
@RunWith(RobolectricTestRunner::class)
class LoginLogoutThroughBackendTest {
    private val backend = Backend.start(0)
    private val json = Json.defaultJson
    private val dispatchers = DispatcherProviderImpl()
    // A fixed time: the system clock would make kotlin read android.os.Build outside a sandbox.
    private val fixedClock = object : Clock {
        override fun now(): Instant = Instant.fromEpochMilliseconds(1_765_000_000_000)
    }
    private val config = TestEnvironmentConfig(backend.url)

    private val authApiClient = AuthApiClientFactory(
        retrofit = NetModule.appRetrofit(OkHttpClient(), json, config),
        json = json,
        apiHelper = ApiHelper(json),
        codeVerifierGenerator = CodeVerifierGenerator(RandomBytesGenerator()),
        productionAuthScopeProvider = object : ProductionAuthScopeProvider {},
        dispatcherProvider = dispatchers,
        uuidGenerator = RealUuidGenerator(),
        authCookieGenerator = object : AuthCookieGenerator {
            override fun generateCookies(): Set<AuthCookie>? = null
        },
        installIdProvider = object : InstallIdProvider {
            override val installId = "install-1"
        },
        environmentConfig = config,
    ).createClient(clientId = "app-client", clientSecret = "", redirectUri = "app://callback")

    // The stored tokens and verifier (the app keeps them in its key-value store).
    private var storedTokens: AccessAndRefreshTokens? = null
    private val accessTokenDao = object : AccessTokenDao {
        override fun loadTokens() = storedTokens
        override fun saveTokens(tokens: AccessAndRefreshTokens) { storedTokens = tokens }
        override fun clearTokens() { storedTokens = null }
    }
    private var storedVerifier: String? = null
    private val codeVerifierDao = object : CodeVerifierDao {
        override fun saveCodeVerifier(codeVerifier: String) { storedVerifier = codeVerifier }
        override fun getCodeVerifier() = storedVerifier
        override fun clearCodeVerifier() { storedVerifier = null }
    }

    // Requests of the user scope carry the stored access token.
    private val userKtor = HttpClient(OkHttp) {
        engine {
            addInterceptor { chain ->
                val token = storedTokens?.accessToken?.value
                chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", "Bearer $it") } }.build())
            }
        }
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(json) }
    }

    // The sandbox's class loader doesn't run the JDBC service loader: register the driver, the
    // sandbox's copy and the application loader's (for the plain tests that run later).
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY.also {
        Class.forName("org.sqlite.JDBC")
        Class.forName("org.sqlite.JDBC", true, ClassLoader.getSystemClassLoader())
    }).also {
        ProspectDatabase.Schema.create(it)
        sk.o2.user.impl.AppDatabaseImpl.Schema().create(it)
    }
    private val database = ProspectDatabase(
        driver,
        DbProspect.Adapter(IdColumnAdapter(::ProspectId), IdColumnAdapter(::UserId)),
        DbUser.Adapter(IdColumnAdapter(::UserId), JsonColumnAdapter(json, SetSerializer(UserRole.serializer()))),
    )
    private val userDao = UserDaoImpl(dispatchers, database.userQueries)
    private val prospectDao = ProspectDaoImpl(dispatchers, database.prospectQueries())
    private val transactor = object : DaoTransactor {
        override fun <T> runInTransaction(body: () -> T): T = database.transactionWithResult { body() }
    }

    private val repository = AuthRepositoryImpl(
        dispatcherProvider = dispatchers,
        authApiClient = authApiClient,
        daoTransactor = transactor,
        accessTokenDao = accessTokenDao,
        userDao = userDao,
        codeVerifierDao = codeVerifierDao,
        loginAction = UserProspectOrUserCustomerSubscriberAuthRepoLoginAction(transactor, userDao, prospectDao, fixedClock, config),
        logoutAction = UserOnboardingAuthRepoLogoutAction(),
        analytics = Analytics(emptySet()),
    )

    init {
        Graphs.store = GraphStore().apply { addGraph(TestAppGraph(PartyApiClientImpl(userKtor, config))) }
    }

    @After
    fun tearDown() {
        Graphs.store = GraphStore()
        backend.stop()
        driver.close()
    }

    /** Opens the stand-in web login at [url] and returns the code it redirects back with. */
    private fun codeFromWebLogin(url: String): String {
        val browser = OkHttpClient.Builder().followRedirects(false).build()
        browser.newCall(Request.Builder().url(url).build()).execute().use { response ->
            return Url(response.header("Location")!!).parameters["code"]!!
        }
    }

    @Test
    fun aUserWithoutCustomerLogsInAsProspectAndLogsOutEverywhere() = runBlocking {
        // The seeded user has no customer yet: an order is on its way.
        backend.state["party"] = buildJsonObject {
            putJsonObject("users") { putJsonObject("1001") { put("authenticatedVia", "password") } }
        }

        val code = codeFromWebLogin(repository.fetchUrl(null))
        repository.requestJwtToken(code)

        assertEquals(UserId("1001"), userDao.loadUser()?.id)
        assertEquals(UserId("1001"), prospectDao.getProspect()?.userId)
        assertNotNull(Graphs.findGraph(ProspectGraph::class))
        assertNull(storedVerifier)
        val refreshToken = storedTokens!!.refreshToken

        repository.logout(reason = "manual", revokeRemote = true)

        assertNull(Graphs.findGraph(UserGraph::class))
        assertNull(Graphs.findGraph(ProspectGraph::class))
        assertNull(userDao.loadUser())
        assertNull(storedTokens)
        // The session is gone at the backend too.
        try {
            authApiClient.refreshAccessToken(refreshToken)
            fail("the revoked refresh token still works")
        } catch (e: ApiException) {
            assertEquals(400, e.code)
        }
    }

    @Test
    fun aLoginUrlIsGoodForOneAttemptOnly() = runBlocking {
        val code = codeFromWebLogin(repository.fetchUrl(null))
        try {
            repository.requestJwtToken("not-the-code")
            fail("a wrong code signed in")
        } catch (e: ApiException) {
            assertEquals(400, e.code)
        }
        // The verifier went with the failed attempt, so even the right code can't be used now.
        try {
            repository.requestJwtToken(code)
            fail("signed in without a verifier")
        } catch (e: IllegalStateException) {
            assertEquals("Code verifier is null", e.message)
        }
        assertNull(userDao.loadUser())
    }

    private class TestAppGraph(private val partyApiClient: PartyApiClient) : UserGraph.ParentGraph {
        override val name = ScopeName("AppScope")
        override val parent: Graph? = null
        override val scopedInstances = emptySet<Scoped>()
        override fun createUserGraph(): UserGraph = TestUserGraph(partyApiClient, this)
    }

    private class TestUserGraph(override val partyApiClient: PartyApiClient, override val parent: Graph) :
        UserGraph, ProspectGraph.ParentGraph {
        override val name = ScopeName("UserScope")
        override val scopedInstances = emptySet<Scoped>()
        override fun createProspectGraph(): ProspectGraph = TestProspectGraph(this)
    }

    private class TestProspectGraph(override val parent: Graph) : ProspectGraph {
        override val scopedInstances = emptySet<Scoped>()
    }
}
