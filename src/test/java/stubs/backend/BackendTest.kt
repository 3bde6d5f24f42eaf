// Tests of stubs/backend, the stand-in replacement for the operator's backend, through plain HTTP.
package stubs.backend

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendTest {
    private val backend = Backend.start(0)
    // HTTP/1.1 as the app's OkHttp speaks it: the h2c upgrade this client asks for by default is not served.
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    @After
    fun tearDown() = backend.stop()

    private fun send(path: String, userAgent: String = "app.pkg/v2.0.0(vc40)/Android", post: String? = null) =
        http.send(
            HttpRequest.newBuilder(URI(backend.url + path)).header("User-Agent", userAgent).apply {
                if (post != null) POST(HttpRequest.BodyPublishers.ofString(post))
            }.build(),
            HttpResponse.BodyHandlers.ofString(),
        )

    private fun minimum(userAgent: String) =
        Json.parseToJsonElement(send("version", userAgent).body()).jsonObject["android"]!!.jsonPrimitive.int

    @Test
    fun versionIsSupportedUntilFlippedThenTheMinimumIsAboveTheCallersVersion() {
        assertTrue(backend.url.matches(Regex("""http://127\.0\.0\.1:\d+/""")))
        assertTrue(minimum("app.pkg/v2.0.0(vc40)/Android") <= 40)

        assertEquals(200, send("_control/version", post = """{"supported": false}""").statusCode())
        assertEquals(41, minimum("app.pkg/v2.0.0(vc40)/Android"))
        assertEquals(58, minimum("app.pkg/v2.1.0(vc57)/Android"))

        backend.state.setVersionSupported(true)
        backend.state.merge("version", Json.parseToJsonElement("""{"android": 45}""").jsonObject)
        assertEquals(45, minimum("app.pkg/v2.0.0(vc40)/Android"))
    }

    @Test
    fun gatewayAnswersUnpaidUntilTheTestSetsThePaymentPaid() {
        val id = backend.state.newPayment()
        assertTrue(send("gateway/status/$id").body().contains("\"paid\":false"))
        assertTrue(send("gateway/pay/$id").body().contains("UNPAID"))

        send("_control/payments", post = """{"$id": {"paid": true}}""")
        assertTrue(send("gateway/status/$id").body().contains("\"paid\":true"))
        assertEquals(404, send("gateway/status/${id + 1}").statusCode())
    }

    @Test
    fun textsCarryAnETagAndAMatchingIfNoneMatchGets304() {
        val first = send("api/texts?filename=mo2_app_strings.json")
        val etag = first.headers().firstValue("ETag").get()
        assertTrue(first.body().contains("intro_loginButtonCaption"))
        val again = http.send(
            HttpRequest.newBuilder(URI(backend.url + "api/texts?filename=mo2_app_strings.json"))
                .header("If-None-Match", etag).build(),
            HttpResponse.BodyHandlers.ofString(),
        )
        assertEquals(304, again.statusCode())
        assertEquals(404, send("api/texts?filename=unknown.json").statusCode())
    }
}
