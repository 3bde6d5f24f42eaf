/*
 * Fetches a subscriber's year-review pages with the subscriber-qualified Ktor client.
 */
package sk.o2.mojeo2.wrapped.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import sk.o2.bffapihelper.validatedBffBody
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberQualifier

@Inject
class WrappedApiClient(
    @SubscriberQualifier val ktorClient: HttpClient
) {
    suspend fun fetchWrapped(id: SubscriberId): List<ApiPage> {
        // The second part of the split comes first in the request path.
        val (firstPart, personalIdentificationNumber) = id.split()
        // The body is validated and decoded as ApiWrappedResponse, and only its pages are
        // returned.
        return ktorClient.get("api/yearReview/$personalIdentificationNumber/$firstPart").validatedBffBody<ApiWrappedResponse>().pages
    }
}
