/*
 * Reads a validated SubscriberListResponse from an HTTP response and returns just its
 * subscriptions.
 */
package sk.o2.user

import io.ktor.client.statement.HttpResponse
import sk.o2.net.validatedBody

private suspend fun subscriberListDeferredBody(response: HttpResponse) =
    response.validatedBody<SubscriberListResponse>().subscriptions
