package sk.o2.mojeo2.prospect

import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sk.o2.auth.AuthRepository
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.prospect.db.ProspectQueries
import sk.o2.party.PartyApiClientImpl
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.DaoTransactor
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.User
import sk.o2.user.UserDaoImpl
import sk.o2.user.UserId
import sk.o2.user.UserRole
import sk.o2.user.db.UserQueries
import stubs.backend.Backend
import sk.o2.mojeo2.prospect.db.Prospect as DbProspect
import sk.o2.prospect.impl.AppDatabaseImpl as ProspectDatabase
import sk.o2.user.db.User as DbUser

/**
 * The prospect's customer-swap check through the real party client, the backend stand-in and
 * an in-memory database: the swap becomes available once the user has a customer.
 */
@RunWith(RobolectricTestRunner::class)
class ProspectCustomerSwapThroughBackendTest {
    private val backend = Backend.start(0)
    private val accessToken = "at-prospect"
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url); bearerAuth(accessToken) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val dispatchers = DispatcherProviderImpl()
    // A fixed time: the system clock would make kotlin read android.os.Build outside a sandbox.
    private val fixedClock = object : Clock {
        override fun now(): Instant = Instant.fromEpochMilliseconds(1_765_000_000_000)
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
        DbUser.Adapter(IdColumnAdapter(::UserId), JsonColumnAdapter(Json.defaultJson, SetSerializer(UserRole.serializer()))),
    )
    private val prospectDao = ProspectDaoImpl(dispatchers, database.prospectQueries())
    private val userDao = UserDaoImpl(dispatchers, database.userQueries)
    private val logouts = mutableListOf<String>()
    private val repository = ProspectCustomerSwapRepositoryImpl(
        dispatcherProvider = dispatchers,
        prospectDao = prospectDao,
        userDao = userDao,
        partyApiClient = PartyApiClientImpl(ktor, EnvironmentConfigImpl(backend.url)),
        clock = fixedClock,
        authRepository = object : AuthRepository {
            override suspend fun requestJwtToken(externalId: String) = error("not used")
            override suspend fun refreshAccessToken(refreshToken: RefreshToken): AccessToken = error("not used")
            override suspend fun logout(reason: String, revokeRemote: Boolean) { logouts += reason }
            override suspend fun fetchUrl(url: io.ktor.http.Url?): String = error("not used")
        },
        daoTransactor = object : DaoTransactor {
            override fun <T> runInTransaction(body: () -> T): T = database.transactionWithResult { body() }
        },
    )

    @After
    fun tearDown() {
        backend.stop()
        driver.close()
    }

    private fun signIn(userId: String) {
        val auth = backend.state.section("auth")
        backend.state["auth"] = JsonObject(auth + ("sessions" to buildJsonObject {
            putJsonObject(accessToken) { put("userId", userId); put("refreshToken", "rt"); put("scope", "") }
        }))
    }

    private fun givePartyUser(userId: String, customerId: String?) {
        backend.state["party"] = buildJsonObject {
            putJsonObject("users") {
                putJsonObject(userId) {
                    put("authenticatedVia", "password")
                    customerId?.let { put("customerId", it) }
                }
            }
        }
    }

    @Test
    fun theSwapTurnsAvailableWhenTheUserGetsACustomer() = runBlocking {
        signIn("1001")
        givePartyUser("1001", customerId = null)
        prospectDao.insertProspect(Prospect(ProspectId("prospect"), false, 0L, UserId("1001")))

        repository.checkCustomerSwapAvailable()
        assertFalse(repository.observeCustomerSwap().first())
        assertEquals(UserId("1001"), userDao.loadUser()?.id)

        // The ordered SIM is now active: the same user has become a customer.
        givePartyUser("1001", customerId = "5001")
        repository.checkCustomerSwapAvailable()

        assertTrue(repository.observeCustomerSwap().first())
        assertEquals(1_765_000_000_000, prospectDao.getProspect()!!.syncTimestamp)
        assertTrue(logouts.isEmpty())
    }

    @Test
    fun anotherUserIdLogsOutAndKeepsTheStoredUser() = runBlocking {
        userDao.insertUser(User(UserId("999"), "old", null, emptySet(), null))
        prospectDao.insertProspect(Prospect(ProspectId("prospect"), false, 0L, UserId("999")))
        signIn("1001")
        givePartyUser("1001", customerId = "5001")

        repository.checkCustomerSwapAvailable()

        assertEquals(listOf("user id change (prospect)"), logouts)
        assertEquals(UserId("999"), userDao.loadUser()?.id)
        assertFalse(repository.observeCustomerSwap().first())
    }
}
