/*
 * Fetches rated events for a time window from the subscriber-scoped HTTP client. Both
 * epoch-millisecond bounds become formatted instants in query parameters, and the response body is
 * validated and unwrapped. A missing wrapper or event list yields an empty list.
 */
package sk.o2.mojeo2.ratedevents.data

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlin.time.Instant
import sk.o2.net.validatedBody
import sk.o2.timestamp.TimestampParser
import sk.o2.base.di.SubscriberQualifier

@Inject
class RatedEventsApiClient(@SubscriberQualifier private val ktorClient: HttpClient) {
    /**
     * `from` and `to` are epoch milliseconds, sent as dateFrom and dateTo. Errors raised by
     * validatedBody propagate to the caller, which in this package is RatedEventsRepository.
     */
    suspend fun ratedEvents(from: Long, to: Long): List<ApiRatedEvent> {
        return ktorClient.get("api/ratedEvents/1.0.0") {
            parameter("dateFrom", TimestampParser.formatInstant(from.toInstant()))
            parameter("dateTo", TimestampParser.formatInstant(to.toInstant()))
        }.validatedBody<RatedEventsResponse>()
            .wrapper?.events ?: emptyList()
    }
}

private fun Long.toInstant(): Instant = Instant.fromEpochMilliseconds(this)
