package sk.o2.mojeo2.subscriber

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import sk.o2.serialization.defaultJson
import stubs.backend.Backend

class SubordinateSubscribersThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val apiClient = SubordinateSubscribersApiClientImpl(ktor)

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
    }

    @Test
    fun scopedSubscribersComeWithTheirTariffsAndConfiguredFlag() = runBlocking {
        val subscribers = apiClient.fetchSubordinateSubscribers()!!

        assertEquals(listOf(4100001L, 4100002L, 4100003L), subscribers.map { it.id })
        val first = subscribers[0]
        assertEquals("PREPAID", first.type)
        assertEquals(false, first.isAlreadyConfigured)
        assertEquals("KID_SIM_SCOPED", first.tariffs!!.single().tariffType)
        assertEquals("KID-1", first.tariffs!!.single().id)
        assertEquals(true, subscribers[1].isAlreadyConfigured)
        // JSON nulls stay null rather than becoming false or an empty list.
        assertNull(subscribers[2].isAlreadyConfigured)
        assertNull(subscribers[2].tariffs)
    }

    @Test
    fun anAnswerWithoutSubscribersObjectGivesNull() = runBlocking {
        backend.state["session"] = JsonObject(emptyMap())

        assertNull(apiClient.fetchSubordinateSubscribers())
    }
}
