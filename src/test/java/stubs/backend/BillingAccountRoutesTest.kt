// Tests of the billing and account endpoints of stubs/backend, through plain HTTP.
package stubs.backend

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BillingAccountRoutesTest {
    private val backend = Backend.start(0)
    // HTTP/1.1 as the app's OkHttp speaks it: the h2c upgrade this client asks for by default is not served.
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    @After
    fun tearDown() = backend.stop()

    private fun send(path: String, json: String? = null, form: String? = null) = http.send(
        HttpRequest.newBuilder(URI(backend.url + path)).apply {
            if (json != null) header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json))
            if (form != null) header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form))
        }.build(),
        HttpResponse.BodyHandlers.ofString(),
    )

    private fun arrangement(ref: String) = Json.parseToJsonElement(
        send("api/billingArrangementDetail/1.0.0?fields=billMedia&fields=billingContact",
            json = """{"logic":"AND","filter":[{"billingRef":{"value":{"op":"EQ","value":"$ref"}}}]}""").body()
    ).jsonObject["billingArrangements"]!!.jsonArray

    @Test
    fun invoiceDeliveryTurnsDigitalAndAWrittenEmailWaitsForVerification() {
        val before = arrangement("INV-1001").single().jsonObject
        assertEquals("PAPER", before["billMedia"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        assertTrue(arrangement("INV-9999").isEmpty())

        val modify = """{"billingRef":"INV-1001","notificationPhones":["0901999888"],"email":"a@b.sk","decreasedSecurity":false}"""
        assertEquals(204, send("api/invoiceDeliveryModification/1.0.0", json = modify).statusCode())
        val after = arrangement("INV-1001").single().jsonObject
        assertEquals("MO2", after["billMedia"]!!.jsonObject["type"]!!.jsonPrimitive.content)
        val contact = after["billingContact"]!!.jsonObject
        assertEquals("0901999888", contact["phones"]!!.jsonArray.single().jsonPrimitive.content)
        assertEquals("PROCESSING", contact["emailVerification"]!!.jsonArray.single().jsonObject["status"]!!.jsonPrimitive.content)

        assertEquals(404, send("api/invoiceDeliveryModification/1.0.0", json = modify.replace("INV-1001", "INV-9999")).statusCode())
    }

    @Test
    fun comfortPayNeedsARegisteredCardAndThenHasAnArrangement() {
        val arrangement = "api/billingArrangement/1.0.0/recurringPaymentArrangement"
        assertEquals(204, send("api/billingArrangement/1.0.0/test?paymentType=COMFORT_PAY").statusCode())
        assertEquals(400, send("api/billingArrangement/1.0.0/test?paymentType=CASH").statusCode())
        assertEquals(404, http.send(HttpRequest.newBuilder(URI(backend.url + arrangement)).build(), HttpResponse.BodyHandlers.ofString()).statusCode())

        // No card yet: the switch is refused and nothing changes.
        assertEquals(400, send("api/billingArrangement/1.0.0", form = "paymentType=COMFORT_PAY").statusCode())

        backend.state.merge("registeredCards", Json.parseToJsonElement(
            """{"registeredCard": [{"id": 1001, "maskedCardNumber": "**** **** **** 1001", "consent": "ok"}]}""").jsonObject)
        assertEquals(204, send("api/billingArrangement/1.0.0", form = "paymentType=COMFORT_PAY").statusCode())
        val body = http.send(HttpRequest.newBuilder(URI(backend.url + arrangement)).build(), HttpResponse.BodyHandlers.ofString()).body()
        val card = Json.parseToJsonElement(body).jsonObject["recurringPaymentArrangement"]!!.jsonObject["tokenizedPaymentMethod"]!!
            .jsonObject["paymentCard"]!!.jsonObject
        assertEquals("**** **** **** 1001", card["maskedCardNumber"]!!.jsonPrimitive.content)

        // Back to bank transfer: the arrangement is gone.
        assertEquals(204, send("api/billingArrangement/1.0.0", form = "paymentType=BANK_TRANSFER").statusCode())
        assertEquals(404, http.send(HttpRequest.newBuilder(URI(backend.url + arrangement)).build(), HttpResponse.BodyHandlers.ofString()).statusCode())
    }
}
