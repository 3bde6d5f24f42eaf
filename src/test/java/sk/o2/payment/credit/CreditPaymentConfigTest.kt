package sk.o2.payment.credit

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.base.EnvironmentConfig
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigKey
import sk.o2.config.ConfigValue
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.serialization.defaultJson

class CreditPaymentConfigTest {
    private val stored = mutableMapOf<String, String>()
    private val client = HttpClient(OkHttp)

    private val configDao = object : ConfigDao {
        override fun <T : Any> load(key: ConfigKey<T>): T = stored[key.key]?.let(key::parseValue) ?: key.defaultValue
        override fun <T : Any> observe(key: ConfigKey<T>): Flow<T> = flowOf(load(key))
        override fun saveAll(values: List<ConfigValue>) {
            values.forEach { stored[it.key.key] = it.value }
        }
    }

    private val environmentConfig = Proxy.newProxyInstance(
        EnvironmentConfig::class.java.classLoader, arrayOf(EnvironmentConfig::class.java),
    ) { _, method, _ ->
        if (method.name == "getProject") EnvironmentConfig.Project.MOJE_O2 else throw UnsupportedOperationException(method.name)
    } as EnvironmentConfig

    private val repository = CreditPaymentRepositoryImpl(
        apiClient = CreditPaymentApiClient(client, environmentConfig),
        configDao = configDao,
        consentHelper = Proxy.newProxyInstance(
            GdprPaymentConsentHelper::class.java.classLoader, arrayOf(GdprPaymentConsentHelper::class.java),
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as GdprPaymentConsentHelper,
        dispatcherProvider = object : DispatcherProvider {
            override val main: MainCoroutineDispatcher get() = Dispatchers.Main
            override val io: CoroutineDispatcher = Dispatchers.IO
            override val default: CoroutineDispatcher = Dispatchers.Default
            override fun initEnvironmentConfig() {}
            override fun assertMainThread() {}
        },
        json = Json.defaultJson,
    )

    @After
    fun tearDown() = client.close()

    @Test
    fun theTopUpAmountsOfferedAreTheOnesTheAppConfigGave() = runBlocking {
        assertEquals(DEFAULT_CONFIG, repository.observePaymentMethods().first())

        val parsed = CreditPaymentConfigParseEntry(Json.defaultJson, environmentConfig).parse(
            mapOf(
                "API.topUp.amount.1" to "5",
                "API.topUp.amount.3" to 20.0,
                "API.topUp.min" to "5",
                "API.topUp.max" to "40",
            ),
        )
        configDao.saveAll(listOfNotNull(parsed))

        assertEquals(CreditPaymentConfig(values = listOf(5.0, 20.0), min = 5.0, max = 40.0), repository.observePaymentMethods().first())
    }
}
