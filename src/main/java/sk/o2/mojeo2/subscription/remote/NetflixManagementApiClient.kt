/*
 * Asks the backend for Netflix activation and recovery links. Each method sends a POST with an
 * empty request block to its own versioned path, decodes the body as a NetflixUrlResponse through
 * validatedBody, and wraps generatedUrl in a Url. The token and templateUrl are discarded.
 */
package sk.o2.mojeo2.subscription.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import sk.o2.net.validatedBody
import sk.o2.url.Url

@Inject
@SingleIn(AppScope::class)
class NetflixManagementApiClient(
    private val ktorClient: HttpClient,
) {

    suspend fun generateActivationUrl(): Url {
        return ktorClient.post("api/subscription/netflix/registration/1.0.0") {
        }
            .validatedBody<NetflixUrlResponse>()
            .run { Url(netflixUrl.generatedUrl) }
    }

    suspend fun generateRecoveryUrl(): Url {
        return ktorClient.post("api/subscription/netflix/recover/1.0.0") {
        }
            .validatedBody<NetflixUrlResponse>()
            .run { Url(netflixUrl.generatedUrl) }
    }
}
