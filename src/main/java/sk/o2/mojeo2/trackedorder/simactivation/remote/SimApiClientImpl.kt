/*
 * Implements SimApiClient with Ktor by posting a JSON ConfirmSimDeliveryRequest and decoding the
 * reply through validatedBody. It is bound as the app-scope SimApiClient.
 */
package sk.o2.mojeo2.trackedorder.simactivation.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import sk.o2.net.validatedBody

@ContributesBinding(AppScope::class)
@Inject
class SimApiClientImpl(ktorClient: HttpClient) : SimApiClient {

    private val httpClient = ktorClient

    override suspend fun confirmSimDelivery(
        shortSimSerialNumber: String,
        orderSecureNumber: String,
    ): ConfirmSimDeliveryResponse =
        httpClient.post {
            // Relative path, so the final address depends on how the injected client is
            // configured.
            url("api/onboarding/2.0.0/confirmSIMDelivery")
            val request = ConfirmSimDeliveryRequest(
                shortSimSerialNumber = shortSimSerialNumber,
                orderSecureNumber = orderSecureNumber,
            )
            // Declaring JSON lets the client's content negotiation choose a serializer for the
            // request object.
            contentType(ContentType.Application.Json)
            setBody(request)
        }.validatedBody<ConfirmSimDeliveryResponse>()
}
