package sk.o2.widget

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Clock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import sk.o2.auth.AuthRepository
import sk.o2.auth.token.AccessToken
import sk.o2.auth.token.RefreshToken
import sk.o2.base.TestEnvironmentConfig
import sk.o2.base.di.Graph
import sk.o2.base.di.GraphStore
import sk.o2.base.di.Graphs
import sk.o2.base.di.ScopeName
import sk.o2.complex.ComplexApiClient
import sk.o2.complex.ComplexRepository
import sk.o2.complex.ComplexRepositoryImpl
import sk.o2.complex.ComplexSyncDaoImpl
import sk.o2.complex.ComplexWidgetTtlConfigKey
import sk.o2.complex.SubscribersMapper
import sk.o2.complex.UserCustomerSubscribersMapper
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl
import sk.o2.customer.CustomerDaoImpl
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.db.db.AppDatabaseImpl
import sk.o2.mojeo2.db.di.DatabaseDaoTransactor
import sk.o2.mojeo2.db.di.DatabaseModule
import sk.o2.mojeo2.subscriber.BaseSubscriberQueriesImpl
import sk.o2.mojeo2.subscriber.LoadedSubscriberMapperImpl
import sk.o2.mojeo2.subscriber.PrepaidLoadedSubscriber
import sk.o2.party.PartyApiClientImpl
import sk.o2.push.simulated.initWorkManagerForTest
import sk.o2.scoped.Scoped
import sk.o2.serialization.defaultJson
import sk.o2.subscriber.SubscriberDaoImpl
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.ValidCredit
import io.ktor.http.Url
import sk.o2.user.UserDaoImpl
import sk.o2.user.UserId
import stubs.backend.Backend

/**
 * A9: WorkManagerWidgetSyncer schedules the widget sync; once its delay has passed WorkManager runs
 * WidgetSyncWorker, which loads the subscriber complex (party + complex from the backend) through
 * the subscriber graph's ComplexRepository into the database, and the job enqueues its next run.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetSyncWorkerThroughBackendTest {
    private val backend = Backend.start(0)
    private val json = Json.defaultJson
    private val dispatchers = DispatcherProviderImpl()
    private val config = TestEnvironmentConfig(backend.url)

    // The session's requests carry its access token (the user graph's client does this in the app).
    private val userKtor = HttpClient(OkHttp) {
        engine {
            addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer tok-1").build()) }
        }
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(json) }
    }

    // The sandbox's class loader doesn't run the JDBC service loader: register the driver first.
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY.also {
        Class.forName("org.sqlite.JDBC")
        Class.forName("org.sqlite.JDBC", true, ClassLoader.getSystemClassLoader())
    }).also { AppDatabaseImpl.Schema.create(it) }
    private val database = DatabaseModule.database(driver, json)
    private val subscriberDao = SubscriberDaoImpl(BaseSubscriberQueriesImpl(dispatchers, database.subscriberQueries))
    private val userDao = UserDaoImpl(dispatchers, database.userQueries)
    private val complexSyncDao = ComplexSyncDaoImpl(dispatchers, database.complexSyncTimestampQueries)
    private val configDao = ConfigDaoImpl(database.configQueries(), dispatchers)
    private val subscriberId = SubscriberId("42:prepaid")

    private val repository = ComplexRepositoryImpl(
        subscriberId = subscriberId,
        partyApiClient = PartyApiClientImpl(userKtor, config),
        complexApiClient = ComplexApiClient(userKtor),
        customerDao = CustomerDaoImpl(dispatchers, database.customerQueries),
        subscriberDao = subscriberDao,
        userDao = userDao,
        daoTransactor = DatabaseDaoTransactor(database),
        complexSyncDao = complexSyncDao,
        userCustomerSubscribersMapper = UserCustomerSubscribersMapper(SubscribersMapper(LoadedSubscriberMapperImpl(config))),
        processorsSet = emptySet(),
        authRepository = object : AuthRepository {
            override suspend fun requestJwtToken(externalId: String) = error("not part of the sync")
            override suspend fun refreshAccessToken(refreshToken: RefreshToken): AccessToken = error("not part of the sync")
            override suspend fun logout(reason: String, revokeRemote: Boolean) = error("logged out: $reason")
            override suspend fun fetchUrl(url: Url?): String = error("not part of the sync")
        },
        clock = Clock.System,
    )

    // The widget's delayed runs, held until the test lets the TTL pass.
    private val delayed = mutableListOf<Runnable>()
    private val delays = object : RunnableScheduler {
        override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) { synchronized(delayed) { delayed += runnable } }
        override fun cancel(runnable: Runnable) { synchronized(delayed) { delayed -= runnable } }
    }

    // WorkManager's time: the test moves it past the widget TTL.
    @Volatile
    private var passed = 0L
    private val clock = androidx.work.Clock { System.currentTimeMillis() + passed }

    init {
        Graphs.store = GraphStore().apply { addGraph(TestSubscriberGraph(repository, configDao)) }
        backend.state["auth"] = Json.parseToJsonElement("""{"sessions": {"tok-1": {"userId": "1001"}}}""").jsonObject
        backend.state["party"] = Json.parseToJsonElement(
            """{"users": {"1001": {"authenticatedVia": "password", "customerId": "c-1", "subscribers": [
               {"subscriberId": 42, "subscriberType": "prepaid", "msisdn": "905123456", "tariffId": "T1", "isActive": true, "permissions": []}]}}}""",
        ).jsonObject
        backend.state["complex"] = Json.parseToJsonElement(
            """{"subscribers": {"42": {
                 "subscriber": {"subscriberId": 42, "subscriberType": "prepaid", "msisdn": 905123456,
                   "tariffs": [{"tariffId": "T1", "tariffName": "Fer", "status": "A", "tariffTypeEnum": "PREPAID_FER",
                                "includedSubscriptionSlots": null, "activationType": null}],
                   "status": "A", "BACuRefNo": null, "BAName": null, "BPFirstName": null, "email": null,
                   "selfServiceManagement": true, "eligibleForApp": true, "hasMoreSubscribers": "No", "settings": null,
                   "isChangedTariffInCurrentBc": null, "startOfBC": null, "endOfBC": null, "daysTillEndOfBC": null,
                   "activationDate": "2024-01-15T10:00:00+01:00", "assetLastUpdatedAt": null, "scratchDay": null,
                   "invoicePaymentType": null, "businessType": null},
                 "servicesAndUsage": {"service": [], "usageAt": "2026-12-16T08:00:00+01:00", "usageSummary": null,
                   "accumulatedOtherCharges": null, "currentCredit": {"creditAmount": 7.5, "creditValidTo": "2027-01-31T23:59:59+01:00"},
                   "currentDebt": null, "lastRoamingZone": null, "annualPayment": null},
                 "productPromotions": null, "approvals": null, "ssoAccount": null}}}""",
        ).jsonObject
    }

    @After
    fun tearDown() {
        Graphs.store = GraphStore()
        backend.stop()
        userKtor.close()
        driver.close()
    }

    private fun uniqueWork(): List<WorkInfo> =
        androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("widget_subcomplex_sync").get()

    @Test
    fun theScheduledSyncStoresTheSubscriberComplexAndSchedulesTheNextRun() {
        val app = RuntimeEnvironment.getApplication()
        initWorkManagerForTest(app, delays, clock)
        // The device is online: the sync waits for a connected, validated network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        WorkManagerWidgetSyncer(app, configDao).schedule()
        val first = uniqueWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)

        // The TTL passes.
        passed = configDao.load(ComplexWidgetTtlConfigKey) + 1_000
        val due = synchronized(delayed) { delayed.toList().also { delayed.clear() } }
        assertTrue(due.isNotEmpty())
        due.forEach { Thread(it).apply { start() }.join() }
        val deadline = System.currentTimeMillis() + 10_000
        while (complexSyncDao.getSyncTimestamp(subscriberId) == 0L && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val stored = subscriberDao.getSelectedSubscriber() as PrepaidLoadedSubscriber
        assertEquals(subscriberId, stored.id)
        assertEquals("905123456", stored.msisdn.value)
        assertEquals(7.5, (stored.credit as ValidCredit).amount, 0.001)
        assertEquals(UserId("1001"), userDao.loadUser()?.id)
        assertTrue(complexSyncDao.getSyncTimestamp(subscriberId) > 0L)

        // The worker chained its next run under the same unique name.
        while (uniqueWork().none { it.id != first.id && it.state == WorkInfo.State.ENQUEUED } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val next = uniqueWork().single { it.state == WorkInfo.State.ENQUEUED }
        assertNotEquals(first.id, next.id)
    }

    private class TestSubscriberGraph(
        override val complexRepository: ComplexRepository,
        override val configDao: ConfigDao,
    ) : WidgetWorkerGraph {
        override val name = ScopeName("SubscriberScope(42:prepaid)")
        override val parent: Graph? = null
        override val scopedInstances = emptySet<Scoped>()
    }
}
