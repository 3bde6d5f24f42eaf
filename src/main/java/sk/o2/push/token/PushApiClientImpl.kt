/*
 * Implements the push API over a shared Ktor client. Both calls POST JSON to a versioned relative
 * path and check the response with validatedBody, expecting Unit.
 */
package sk.o2.push.token

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import sk.o2.net.validatedBody
import sk.o2.push.logger.ApiLogMessage

/**
 * Bound as PushApiClient with a single instance per app scope, so callers share one client.
 */
@Inject
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class PushApiClientImpl(private val ktorClient: HttpClient) : PushApiClient {
    override suspend fun sendPushToken(pushToken: String) {
        ktorClient.request {
            method = HttpMethod.Post
            url("api/deviceToken/1.0.0")
            contentType(ContentType.Application.Json)
            // The raw token is wrapped in SendPushTokenRequest, which becomes the JSON body.
            setBody(SendPushTokenRequest(pushToken))
        }.validatedBody<Unit>()
    }

    override suspend fun log(message: ApiLogMessage) {
        ktorClient.request {
            method = HttpMethod.Post
            url("api/log/1.0.0")
            contentType(ContentType.Application.Json)
            // The log message is sent as the body itself, with no wrapper.
            setBody(message)
        }.validatedBody<Unit>()
    }
}
