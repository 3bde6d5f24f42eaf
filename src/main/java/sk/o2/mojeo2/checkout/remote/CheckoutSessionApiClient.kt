/*
 * Posts a start-session request to the BFF endpoint and returns the validated response body as
 * StartSessionResponse.
 */
package sk.o2.mojeo2.checkout.remote

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import sk.o2.bffapihelper.validatedBffBody

internal class CheckoutSessionApiClient(private val httpClient: HttpClient) {
    private companion object {
        const val PATH = "api/bff/session/1.0.0/start"
    }

    public suspend fun startSession(): StartSessionResponse {
        val start = httpClient.post {
            url(PATH)
            contentType(ContentType.Application.Json)
            // The body is a default StartSessionRequest, sent as JSON to match the content type
            // set above.
            setBody(StartSessionRequest())
        }

        // with(httpClient) supplies the HttpClient receiver that validatedBffBody needs alongside
        // the response.
        return with(httpClient) { start.validatedBffBody() }
    }
}
