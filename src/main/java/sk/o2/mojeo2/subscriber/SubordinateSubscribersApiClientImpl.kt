/*
 * Fetches this subscriber scope's subordinate subscribers over the injected HTTP client and
 * unwraps the nested response to a list or null.
 */
package sk.o2.mojeo2.subscriber

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.serialization.Serializable
import sk.o2.base.di.SubscriberScope
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

@ContributesBinding(SubscriberScope::class)
@Inject
class SubordinateSubscribersApiClientImpl(
    @SubscriberQualifier private val ktorClient: HttpClient
) : SubordinateSubscribersApiClient {
    override suspend fun fetchSubordinateSubscribers(): List<ApiSubordinateSubscriber>? {
        // The body is validated and parsed as the wrapper type below, so a missing outer
        // subscribers field yields null rather than an empty list.
        return ktorClient.get("api/customer/scopedSubscribers/1.0.0")
            .validatedBody<SubordinateSubscribersResponse>().subscribers?.subscribers
    }
}

@Serializable
private data class SubordinateSubscribersResponse(
    val subscribers: ApiSubordinateSubscribers? = null
)
