/*
 * Fetches the subscriber complex by POSTing to a relative path on the subscriber-qualified client,
 * then takes the complex from the ComplexResponse body read through validatedBody.
 */
package sk.o2.complex

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import sk.o2.base.di.SubscriberQualifier
import sk.o2.complex.model.ApiComplex
import sk.o2.net.validatedBody

@Inject
class ComplexApiClient(@SubscriberQualifier private val ktorClient: HttpClient) {
    suspend fun complex(): ApiComplex =
        ktorClient.post("api/subscriberComplex/2.0.0").validatedBody<ComplexResponse>().complex
}
