/*
 * Performs the address lookup as one GET through the onboarding Ktor client, sending the session
 * id as a header and the query as parameters.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import sk.o2.onboarding.di.OnboardingQualifier

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter

import sk.o2.bffapihelper.validatedBffBody
import sk.o2.mojeo2.checkout.CheckoutSessionId

@ContributesBinding(OnboardingScope::class)
@Inject
class AddressApiClientImpl(
    @OnboardingQualifier private val ktorClient: HttpClient,
) : AddressApiClient {
    override suspend fun addressData(
        sessionId: CheckoutSessionId,
        query: String,
    ): List<ApiAddressData> {
        // validatedBffBody turns the response into the list of suggestions.
        return ktorClient.get("api/addressData/1.0.0") {
            header("o2-session-id", sessionId.value)

            // Asks for street matches and passes the caller's query unchanged as q.
            parameter("type", "street")
            parameter("q", query)
            parameter("json", " ")
        }.validatedBffBody()
    }
}
