package sk.o2.promocodes

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.base.EnvironmentConfig
import sk.o2.msisdn.Msisdn
import sk.o2.mutation.MutationId
import sk.o2.net.ApiException
import sk.o2.promocodes.remote.ApiPromoCode
import sk.o2.promocodes.remote.ApiPromoCodeWrapper
import sk.o2.promocodes.remote.PromoCodesApiClientImpl
import sk.o2.serialization.defaultJson
import sk.o2.services.ServicesAssetUpdateTimestampDao
import sk.o2.services.remote.ServiceApiClientImpl
import sk.o2.subscriber.SubscriberId
import stubs.backend.Backend

class PromoCodesThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val environmentConfig = Proxy.newProxyInstance(
        EnvironmentConfig::class.java.classLoader, arrayOf(EnvironmentConfig::class.java),
    ) { _, method, _ ->
        when (method.name) {
            "getProject" -> EnvironmentConfig.Project.MOJE_O2
            "getBaseUrl" -> backend.url
            else -> throw UnsupportedOperationException(method.name)
        }
    } as EnvironmentConfig
    private val timestamps = object : ServicesAssetUpdateTimestampDao {
        override fun getTimestamp(id: SubscriberId): String? = null
        override fun saveTimestamp(timestamp: String, id: SubscriberId) = Unit
    }
    private val serviceApiClient = ServiceApiClientImpl(ktor, SubscriberId("O2:905123456"), timestamps)
    private val client = PromoCodesApiClientImpl(ktor, serviceApiClient, environmentConfig)

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
    }

    @Test
    fun aCodeIsEligibleUntilAppliedAndUnknownCodesAreRejected() = runBlocking {
        val status = client.verifyPromoCode("WELCOME10")
        assertTrue(status.isEligible)
        assertEquals("10 % off your next bill", status.description)

        client.activatePromoCode(MutationId("m-1"), "WELCOME10")

        val again = client.verifyPromoCode("WELCOME10")
        assertFalse(again.isEligible)
        assertEquals("ALREADY_USED", again.rejectionReason)
        assertEquals("NOT_FOUND", client.verifyPromoCode("NOPE").rejectionReason)
        val error = runCatching { client.activatePromoCode(MutationId("m-2"), "WELCOME10") }.exceptionOrNull()
        assertEquals(400, (error as ApiException).code)
    }

    @Test
    fun subscriberCodesMapByStatusAndKeepTheNumberTheyWereAppliedTo() = runBlocking {
        val codes = toPromoCodes(client.promoCodes())

        assertEquals(listOf("FRIEND-A1", "FRIEND-B2"), codes.map { it.code })
        assertEquals(listOf(PromoCode.Type.ACTIVE, PromoCode.Type.USED), codes.map { it.type })
        assertEquals(listOf(null, Msisdn("905123456")), codes.map { it.assignedMsisdn })
    }

    @Test
    fun aCodeWithoutExpiryIsMappedAlongTheOthers() {
        val codes = toPromoCodes(listOf(
            ApiPromoCodeWrapper(101, ApiPromoCode("FRIEND-A1"), "2030-06-30T23:59:59Z", "ACTIVE", null),
            ApiPromoCodeWrapper(102, ApiPromoCode("FRIEND-B2"), null, "ACTIVE", null),
        ))

        assertEquals(listOf("FRIEND-A1", "FRIEND-B2"), codes.map { it.code })
        assertEquals(null, codes[1].validTo)
    }
}
