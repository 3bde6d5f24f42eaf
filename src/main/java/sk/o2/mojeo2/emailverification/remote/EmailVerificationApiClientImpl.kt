/*
 * Checks an email's domain with the backend over Ktor and is bound as the app-scoped
 * implementation of the client type.
 */
package sk.o2.mojeo2.emailverification.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import sk.o2.net.validatedBody

@ContributesBinding(AppScope::class)
@Inject
internal class EmailVerificationApiClientImpl(
    private val ktorClient: HttpClient,
) : EmailVerificationApiClient {

    suspend fun verifyEmail(email: String) {
        // Sends the address as the email query parameter and reads the validated body as Unit, so
        // a successful call returns no data.
        ktorClient.get("api/emailDomain/1.0.0") {
            parameter("email", email)
        }.validatedBody<Unit>()
    }
}
