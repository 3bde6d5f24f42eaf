package sk.o2.user

import io.ktor.client.statement.HttpResponse
import sk.o2.net.bodyValidated

/**
 * Parses the response as SubscriberListResponse and returns only its subscriptions.
 */
private suspend fun subscriberListDeferredBody(response: HttpResponse) =
    response.bodyValidated<SubscriberListResponse>().subscriptions
