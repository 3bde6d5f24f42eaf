/*
 * Fetches the given URL through the subscriber-qualified Ktor client and wraps the validated
 * string body as a new Url.
 */
package sk.o2.mojeo2.nbo.remote

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import sk.o2.net.validatedBody
import sk.o2.url.Url
import sk.o2.base.di.SubscriberQualifier

@Inject
class AcademyVotingUrlApiClient(@SubscriberQualifier private val ktorClient: HttpClient) {
    suspend fun securedUrlFrom(url: Url): Url {
        return ktorClient
            .get(url.value)
            .validatedBody<String>()
            .let(::Url)
    }
}
