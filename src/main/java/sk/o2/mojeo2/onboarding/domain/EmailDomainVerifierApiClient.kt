/*
 * Sends an e-mail address to the onboarding email-domain endpoint through the qualified Ktor
 * client.
 */
package sk.o2.mojeo2.onboarding.domain

import sk.o2.onboarding.di.OnboardingQualifier

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import sk.o2.net.validatedBody

class EmailDomainVerifierApiClient(@OnboardingQualifier private val ktorClient: HttpClient) {

    suspend fun verify(email: String) {
        // The relative path resolves against the base URL configured on the injected client.
        ktorClient.get("api/emailDomain/1.0.0") {
            parameter("email", email)
        }.validatedBody<Unit>()
    }
}
