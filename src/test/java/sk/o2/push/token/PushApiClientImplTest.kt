package sk.o2.push.token

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.PushMessageRouterImpl
import stubs.backend.Backend
import stubs.backend.deviceTokens
import stubs.backend.pushLog

class PushApiClientImplTest {
    private val backend = Backend.start(0)
    private val client = PushApiClientImpl(
        HttpClient(OkHttp) {
            defaultRequest { url(backend.url) }
            install(ContentNegotiation) { json() }
        },
    )

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theTokenAndTheRouterWarningsReachTheBackend() = runBlocking {
        client.sendPushToken("token-1")
        client.sendPushToken("token-2")
        client.sendPushToken("token-1")
        assertEquals(listOf("token-2", "token-1"), backend.state.deviceTokens())

        PushMessageRouterImpl(emptySet(), PushMessageLoggerImpl(client, Clock.System))
            .route("push-9", """{"type":"OrderStatusChangedMessage","status":"SHIPPED"}""")

        val line = backend.state.pushLog().single()
        assertEquals("warning", line["type"]!!.jsonPrimitive.content)
        assertEquals("push-9", line["correlationId"]!!.jsonPrimitive.content)
        assertEquals(true, line["text"]!!.jsonPrimitive.content.contains("secureOrderNumber missing"))
    }
}
