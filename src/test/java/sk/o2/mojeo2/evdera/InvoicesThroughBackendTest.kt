package sk.o2.mojeo2.evdera

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.mojeo2.EnvironmentConfigImpl
import sk.o2.mojeo2.evdera.remote.EvdeRaApiClientImpl
import sk.o2.net.ApiException
import sk.o2.payment.model.NativePaymentToken
import sk.o2.payment.model.PaymentMethodId
import sk.o2.serialization.defaultJson
import stubs.backend.Backend

class InvoicesThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val apiClient = EvdeRaApiClientImpl(ktor, EnvironmentConfigImpl(backend.url))

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
    }

    @Test
    fun documentsComeWithASummaryOfTheUnpaidOnesAndATokenPaymentSettlesThem() = runBlocking {
        val documents = apiClient.finDocuments(null)!!
        val unpaidInvoice = documents.financialDocument!!.first { it.refNumber == 9100001L }
        assertEquals(DocumentStatus.UNPAID, unpaidInvoice.toDocumentStatus())
        assertEquals(DocumentStatus.DIRECT_DEBIT,
            documents.financialDocument!!.first { it.refNumber == 9100002L }.toDocumentStatus())
        val summary = documents.openDocumentSummary!!
        assertEquals(29.9, summary.amount, 0.001)
        assertEquals(listOf(9100001L, 9100002L), summary.documentsToPay!!.financialDocument.map { it.refNumber })

        val invoice = unpaidInvoice.toInvoiceEvdeRa(seen = false, legacy = false)
        val payment = apiClient.payEvdeRaWithToken(invoice, null, PaymentMethodId("4"), "consent", Uuid.random(),
            NativePaymentToken("token"))
        assertEquals("NOTHING", payment.nextAction)

        val afterPayment = apiClient.finDocuments(null)!!
        assertEquals(DocumentStatus.PAID,
            afterPayment.financialDocument!!.first { it.refNumber == 9100001L }.toDocumentStatus())
        // Paying it again is refused.
        val refused = try {
            apiClient.payEvdeRaWithToken(invoice, null, PaymentMethodId("4"), null, null, NativePaymentToken("t"))
            null
        } catch (e: ApiException) {
            e
        }
        assertEquals(400, refused?.code)
    }

    @Test
    fun explanationComesWithItsFeedbackOptionsOnlyWhenAskedFor() = runBlocking {
        val with = apiClient.fetchExplanation(EvdeRaId("9100001"), sk.o2.customer.CustomerId("1"), true)
        assertTrue(with.explanation.isNotEmpty())
        assertEquals(2, with.feedbackConfiguration!!.size)
        assertNull(apiClient.fetchExplanation(EvdeRaId("9100001"), sk.o2.customer.CustomerId("1"), false).feedbackConfiguration)
        assertNotNull(apiClient.evdeRaPaymentMethods(null, 24.9).firstOrNull())
    }
}
