/*
 * Sends tariff requests through the subscriber-qualified Ktor client. Two form-encoded POSTs
 * change or terminate a tariff, and each is tagged with its mutation id through setRequestId. One
 * GET reads the change impacts for a tariff and unwraps two nullable JSON layers. Every response
 * body is read through validatedBody.
 */
package sk.o2.mojeo2.tariffchange.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import sk.o2.mutation.MutationId
import sk.o2.net.setRequestId
import sk.o2.net.validatedBody
import sk.o2.tariff.TariffId
import sk.o2.timestamp.TimestampParser
import sk.o2.base.di.SubscriberQualifier

@Inject
class TariffChangeApiClient(@SubscriberQualifier private val ktorClient: HttpClient) {

    /**
     * Posts the new and old tariff ids as form fields and reads the response body only as Unit.
     */
    suspend fun changeTariff(mutationId: MutationId, newTariffId: TariffId, oldTariffId: TariffId) {
        val formData = Parameters.build {
            append("newTariffId", newTariffId.value)
            append("oldTariffId", oldTariffId.value)
        }
        ktorClient
            .post("api/tariff/1.0.0") {
                setRequestId(mutationId)
                setBody(FormDataContent(formData))
            }
            .validatedBody<Unit>()
    }

    /**
     * Returns null if the changeTariffTest object or its tariffs list is null; the list type also
     * allows null entries.
     */
    suspend fun tariffChangeImpacts(tariffId: TariffId): List<ApiTariffChangeImpact?>? {
        return ktorClient
                .get("api/changeTariffTestList/2.0.0") {
                    parameter("tariffId", tariffId.value)
                }
                .validatedBody<TariffChangeImpactsResponse>()
                .wrapper
                ?.tariffChangeImpacts
    }

    suspend fun terminateTariff(mutationId: MutationId, terminationTimeStamp: Long)
    {
        val formData = Parameters.build {
            // Converts epoch milliseconds to a java.time Instant and formats it with the shared
            // ISO date-time formatter.
            append("requestedDate", TimestampParser.isoDateTimeFormatter.format(Instant.fromEpochMilliseconds(terminationTimeStamp).toJavaInstant()))
            append("requestedStatus", "termination")
        }

        ktorClient
            .post("api/subscriber/status/1.0.0") {
                setRequestId(mutationId)
                setBody(FormDataContent(formData))
            }
            .validatedBody<Unit>()
    }
}
