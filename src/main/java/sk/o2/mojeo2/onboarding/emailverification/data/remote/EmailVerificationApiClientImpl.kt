/*
 * Uses one versioned onboarding endpoint in two ways. A form POST with the email starts
 * verification, and a GET with the token reads the status. Both replies are turned into typed
 * responses by validatedBffBody.
 */
package sk.o2.mojeo2.onboarding.emailverification.data.remote

import sk.o2.onboarding.di.OnboardingQualifier

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.parameters
import sk.o2.bffapihelper.validatedBffBody

@SingleIn(OnboardingScope::class)
@Inject
@ContributesBinding(OnboardingScope::class)
internal class EmailVerificationApiClientImpl(@OnboardingQualifier private val ktorClient: HttpClient) :
    EmailVerificationApiClient {

    override suspend fun verifyEmail(email: String): EmailVerificationResponse {
        // submitForm sends the email as a URL-encoded POST body, because encodeInQuery keeps its
        // default.
        return ktorClient.submitForm(
            "api/onboarding/emailVerification/1.0.0",
            parameters { append("email", email) },
        )
            .validatedBffBody()
    }

    override suspend fun emailVerificationStatus(token: String): EmailVerificationStatusResponse {
        // The path matches verifyEmail, so only the HTTP method tells the two operations apart.
        return ktorClient.get("api/onboarding/emailVerification/1.0.0") {
            parameter("token", token)
        }
            .validatedBffBody()
    }
}
