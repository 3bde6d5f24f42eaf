package sk.o2.mojeo2.install

import android.app.Application
import android.telephony.euicc.EuiccManager
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.o2.esim.EsimManagerFactoryImpl
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import sk.o2.subscriber.Subscriber
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class EsimInstallationThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val application = RuntimeEnvironment.getApplication() as Application
    private val noSubscribers = object : SubscriberRepository {
        override fun observeSubscribers(): Flow<LoadedSubscriber?> = emptyFlow()
        override fun observeDefaultSubscriber(): Flow<Subscriber?> = emptyFlow()
        override fun observeAllSubscribers(): Flow<List<Subscriber>> = emptyFlow()
    }
    private val repository = EsimInstallationRepository(
        EsimManagerFactoryImpl(application, EnvironmentConfigImpl(backend.url)),
        EsimInstallationApiClientImpl(ktor),
        noSubscribers,
        EnvironmentConfigImpl(backend.url),
    )

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
    }

    private fun deviceSupportsEsim(enabled: Boolean) {
        shadowOf(application.getSystemService(EuiccManager::class.java)).setIsEnabled(enabled)
    }

    private fun backendAnswers(eligibility: String) {
        backend.state.merge("esimInstallation", buildJsonObject { put("eligibility", eligibility) })
    }

    @Test
    fun eligibilityComesFromDeviceAndBackendInTheOrderTheScreenMapsByPosition() = runBlocking {
        // The eligibility screen maps the entries by ordinal.
        assertEquals(
            listOf("ALLOW", "FEE_REQUIRED", "UNSUPPORTED_DEVICE", "ANNUAL_LIMIT_EXCEEDED", "DAILY_LIMIT_EXCEEDED"),
            EsimInstallationEligibility.entries.map { it.name },
        )
        deviceSupportsEsim(false)
        assertEquals(EsimInstallationEligibility.UNSUPPORTED_DEVICE, repository.checkEligibility())

        deviceSupportsEsim(true)
        for ((answer, expected) in listOf(
            "YES" to EsimInstallationEligibility.ALLOW,
            "YES_POSTPAID_EXCESSIVE" to EsimInstallationEligibility.FEE_REQUIRED,
            "NOK_PREPAID_EXCESSIVE" to EsimInstallationEligibility.ANNUAL_LIMIT_EXCEEDED,
            "NOK_DAILY_LIMIT" to EsimInstallationEligibility.DAILY_LIMIT_EXCEEDED,
        )) {
            backendAnswers(answer)
            assertEquals(answer, expected, repository.checkEligibility())
        }
        backendAnswers("MAYBE")
        assertTrue(runCatching { repository.checkEligibility() }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun aWrongPinIsReportedAndTheRightOneLeadsToTheDownload() = runBlocking {
        backendAnswers("YES")
        assertEquals(EsimInstallationStep.SmsVerification(Msisdn("905123456")), repository.startInstallation())

        val wrong = runCatching { repository.verifyPinCode("0000") }.exceptionOrNull()
        assertTrue("$wrong", wrong is EsimInstallationException.InvalidPinCode)

        val step = repository.verifyPinCode("4821")
        assertTrue("$step", step is EsimInstallationStep.Download)
    }
}
