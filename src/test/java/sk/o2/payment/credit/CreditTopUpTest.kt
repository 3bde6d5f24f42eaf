package sk.o2.payment.credit

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.base.EnvironmentConfig
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigKey
import sk.o2.config.ConfigValue
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.msisdn.Msisdn
import sk.o2.net.ApiException
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.model.ExpiredCardException
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentInfo
import sk.o2.payment.model.PaymentMethodId
import sk.o2.registeredcard.LatestRegisteredCardConsentConfigKey
import stubs.backend.Backend

class CreditTopUpTest {
    private val backend = Backend.start(0)

    private val client = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest { url(backend.url) }
    }

    private val environmentConfig = Proxy.newProxyInstance(
        EnvironmentConfig::class.java.classLoader,
        arrayOf(EnvironmentConfig::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getServiceProvider" -> "stub"
            "getProject" -> EnvironmentConfig.Project.MOJE_O2
            else -> throw UnsupportedOperationException(method.name)
        }
    } as EnvironmentConfig

    private val recordedConsents = mutableListOf<String>()

    private val repository = CreditPaymentRepositoryImpl(
        apiClient = CreditPaymentApiClient(client, environmentConfig),
        configDao = object : ConfigDao {
            override fun <T : Any> load(key: ConfigKey<T>): T =
                (if (key == LatestRegisteredCardConsentConfigKey) key.parseValue("card-consent-v1") else null) ?: key.defaultValue

            override fun <T : Any> observe(key: ConfigKey<T>): Flow<T> = flowOf(load(key))
            override fun saveAll(values: List<ConfigValue>) {}
        },
        consentHelper = object : GdprPaymentConsentHelper {
            override suspend fun recordPaymentConsent(langAgnosticTosUrl: String): Uuid =
                Uuid.random().also { recordedConsents += langAgnosticTosUrl }
        },
        dispatcherProvider = object : DispatcherProvider {
            override val main: MainCoroutineDispatcher get() = Dispatchers.Main
            override val io: CoroutineDispatcher = Dispatchers.IO
            override val default: CoroutineDispatcher = Dispatchers.Default
            override fun initEnvironmentConfig() {}
            override fun assertMainThread() {}
        },
        json = Json { ignoreUnknownKeys = true },
    )

    private val msisdn = Msisdn("905123456")

    @After
    fun tearDown() {
        client.close()
        backend.stop()
    }

    @Test
    fun aWalletTokenPaysAtOnceACardGoesToTheGatewayAndEachRechargeIsPaidOnce() = runBlocking {
        val first = repository.fetchPaymentMethods(10.0, msisdn)
        assertEquals(listOf("11", "12", "13", "14"), first.methods.map { it.id.value })

        val paid = repository.initiatePayment(PaymentMethodId("11"), first.idempotencyId, first.idempotencyHash, NativePaymentToken("wallet-token"), null)
        assertTrue(paid is PaymentInfo.PaymentAccepted)
        val reused = runCatching {
            repository.initiatePayment(PaymentMethodId("14"), first.idempotencyId, first.idempotencyHash, null, null)
        }.exceptionOrNull()
        assertEquals(400, (reused as ApiException).code)

        val second = repository.fetchPaymentMethods(10.0, msisdn)
        val gateway = repository.initiatePayment(PaymentMethodId("13"), second.idempotencyId, second.idempotencyHash, null, "Remember my card")
        gateway as PaymentInfo.GoToGateway
        assertEquals("${backend.url}gateway/pay/${gateway.id}", gateway.url.value)
        assertEquals(listOf("Remember my card"), recordedConsents)

        val forged = runCatching {
            repository.initiatePayment(PaymentMethodId("14"), second.idempotencyId + 1, second.idempotencyHash, null, null)
        }.exceptionOrNull()
        assertEquals(400, (forged as ApiException).code)
    }

    @Test
    fun anExpiredCardIsReportedAsSuchAndAnAmountOutOfRangeIsRefused() = runBlocking {
        backend.state.merge("topUp", buildJsonObject {
            put("paymentMethods", buildJsonArray {
                add(buildJsonObject {
                    put("id", 21); put("name", "Card"); put("uniqueName", "CardRegistered")
                    put("paymentMethodType", "on-line by card"); put("iconURL", "{base}assets/card.png")
                    put("cardUse", "registered"); put("isNative", false); put("clientAppMethodParams", null as String?)
                    put("expired", JsonPrimitive(true))
                })
            })
        })
        val info = repository.fetchPaymentMethods(20.0, msisdn)
        val expired = runCatching {
            repository.initiatePayment(PaymentMethodId("21"), info.idempotencyId, info.idempotencyHash, null, null)
        }.exceptionOrNull()
        assertTrue(expired is ExpiredCardException)

        val tooMuch = runCatching { repository.fetchPaymentMethods(1000.0, msisdn) }.exceptionOrNull()
        assertEquals(400, (tooMuch as ApiException).code)
    }
}
