package sk.o2.mojeo2.ratedevents.data

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.msisdn.Msisdn
import sk.o2.serialization.defaultJson
import stubs.backend.Backend

class RatedEventsThroughBackendTest {
    private val backend = Backend.start(0)
    private val ktor = HttpClient(OkHttp) {
        install(DefaultRequest) { url(backend.url) }
        install(ContentNegotiation) { json(Json.defaultJson) }
    }
    private val repository = RatedEventsRepository(RatedEventsApiClient(ktor), DispatcherProviderImpl())

    @After
    fun tearDown() {
        ktor.close()
        backend.stop()
    }

    private fun millis(text: String) = OffsetDateTime.parse(text).toInstant().toEpochMilli()

    @Test
    fun eventsOfThePeriodAreTypedByEventTypeNewestFirst() = runBlocking {
        val events = repository.ratedEvents(millis("2026-12-01T00:00:00+01:00"), millis("2026-12-03T23:59:59+01:00"))

        assertEquals(listOf("1003", "1002", "1001"), events.map { it.id })
        val data = events[0] as DataEvent
        assertEquals(DataEvent.Type.USAGE, data.type)
        assertEquals(52_428_800L, data.usage)
        assertEquals(MsisdnPhoneNumber(Msisdn("911222333")), (events[1] as MessageEvent).phoneNumber)
        // The API gives the call duration in seconds.
        assertEquals(125_000L, (events[2] as CallEvent).durationMillis)
    }

    @Test
    fun aPeriodWithoutEventsGivesAnEmptyList() = runBlocking {
        assertTrue(repository.ratedEvents(millis("2026-11-01T00:00:00+01:00"), millis("2026-11-30T00:00:00+01:00")).isEmpty())
    }
}
