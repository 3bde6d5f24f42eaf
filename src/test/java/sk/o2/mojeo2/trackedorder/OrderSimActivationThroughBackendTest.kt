package sk.o2.mojeo2.trackedorder

import android.app.Application
import android.telephony.euicc.EuiccManager
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.o2.base.EnvironmentConfig
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.esim.EsimManagerFactoryImpl
import sk.o2.mojeo2.checkout.CheckoutSessionRepositoryImpl
import sk.o2.mojeo2.checkout.remote.CheckoutSessionApiClient
import sk.o2.mojeo2.esim.EsimApiClientImpl
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.mojeo2.trackedorder.impl.AppDatabaseImpl
import sk.o2.mojeo2.trackedorder.simactivation.SimActivationRepository
import sk.o2.mojeo2.trackedorder.simactivation.WrongSimSerialNumberException
import sk.o2.mojeo2.trackedorder.simactivation.remote.SimApiClientImpl
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.user.UserId
import stubs.backend.Backend
import sk.o2.mojeo2.trackedorder.db.TrackedOrder as TrackedOrderRow

/**
 * Activating what an order delivered, through the real clients and the backend stand-in: a
 * delivered SIM by its printed serial number, and an eSIM reserved on the eSIM platform, confirmed
 * for the order, downloaded to the device and polled until installed.
 */
@RunWith(RobolectricTestRunner::class)
class OrderSimActivationThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val environmentConfig = Proxy.newProxyInstance(
        EnvironmentConfig::class.java.classLoader, arrayOf(EnvironmentConfig::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getFlavor" -> EnvironmentConfig.Flavor.MOCK
            "getBaseUrl" -> backend.url
            else -> throw UnsupportedOperationException(method.name)
        }
    } as EnvironmentConfig
    private val application = RuntimeEnvironment.getApplication() as Application
    // Registers the SQLite driver with the sandbox's class loader, whatever ran before in this JVM.
    private val sqliteDriverClass = Class.forName("org.sqlite.JDBC")
    private val trackedOrderDao = TrackedOrderDaoImpl(
        DispatcherProviderImpl(),
        TrackedOrderQueries(
            // Robolectric's class loader doesn't run the JDBC service loader: register the driver.
            JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY.also { Class.forName("org.sqlite.JDBC") })
                .also { AppDatabaseImpl.Schema.create(it) },
            TrackedOrderRow.Adapter(
                secureNumberAdapter = IdColumnAdapter(::OrderSecureNumber),
                originAdapter = EnumColumnAdapter(),
                esimProvisioningStateAdapter = JsonColumnAdapter(Json.defaultJson, EsimProvisioningState.serializer()),
                userIdAdapter = IdColumnAdapter(::UserId),
            ),
        ),
    )
    private val activator = OrderDetailEsimPurchaseActivator(
        esimManagerFactory = EsimManagerFactoryImpl(application, environmentConfig),
        esimApiClient = EsimApiClientImpl(ktor),
        checkoutSessionRepository = CheckoutSessionRepositoryImpl(CheckoutSessionApiClient(ktor)),
        trackedOrderDao = trackedOrderDao,
        environmentConfig = environmentConfig,
    )

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
    }

    @Test
    fun aDeliveredSimIsActivatedOnlyWithTheSerialNumberOfItsOrder() = runBlocking {
        val repository = SimActivationRepository(SimApiClientImpl(ktor))

        try {
            repository.confirmSimDelivery(simSerialNumber = "0000", orderNumber = "SEC-100")
            fail("A wrong serial number must be refused")
        } catch (e: WrongSimSerialNumberException) {
        }

        val plain = repository.confirmSimDelivery(simSerialNumber = "4821", orderNumber = "SEC-100")
        assertEquals(Msisdn("901000100").value, plain.msisdn.value)
        assertFalse(plain.isMsisdnPortInInProgress)

        // An order with the port-in label is still waiting for its number to move.
        val portIn = repository.confirmSimDelivery(simSerialNumber = "7710", orderNumber = "SEC-101")
        assertTrue(portIn.isMsisdnPortInInProgress)
    }

    @Test
    fun anEsimIsReservedConfirmedAndInstalledAndEachStepIsKept() = runBlocking {
        val order = OrderSecureNumber("SEC-200")
        trackedOrderDao.insert(
            TrackedOrder(order, TrackedOrder.Origin.ONBOARDING_VIA_INTRO, true, EsimProvisioningState.Initialized),
            userId = null,
        )

        // Without an eSIM-capable device the profile cannot be downloaded, but the reservation and
        // its confirmation are kept, so the next try resumes there.
        try {
            activator.install(order, EsimProvisioningState.Initialized)
            fail("The download must fail while the device has no eSIM")
        } catch (e: sk.o2.mojeo2.esim.EsimInstallationException) {
        }
        val confirmed = trackedOrderDao.esimProvisioningState(order).first() as EsimProvisioningState.Confirmed
        assertEquals("73920184", confirmed.pukCode)

        shadowOf(application.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        activator.install(order, confirmed)

        val installed = trackedOrderDao.esimProvisioningState(order).first() as EsimProvisioningState.Installed
        assertEquals("901000200", installed.msisdn.value)
        assertEquals("73920184", installed.pukCode)
        // One reservation only: the retry did not reserve a second profile.
        val profiles = backend.state.section("sim")["esimProfiles"] as JsonArray
        assertEquals(1, profiles.size)
        assertTrue(profiles.single().jsonObject["confirmed"]!!.jsonPrimitive.content.toBoolean())
    }
}
