/*
 * Calls the registered-card service through the injected HTTP client, choosing one of two endpoint
 * path schemes once, at construction, from the environment's project. Registration submits a form
 * and returns the response's URL parameters, while lookup yields the first listed card or null.
 * Unregistering and consent updates read their own response through validatedBody as Unit, then
 * call registeredCard again, so each returns the card as the server lists it after the change.
 */
package sk.o2.registeredcard.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post

import kotlin.NoWhenBranchMatchedException
import kotlin.uuid.Uuid

import sk.o2.base.EnvironmentConfig
import sk.o2.payment.model.ApiRegisterCardInfo
import sk.o2.base.di.SubscriberScope
import sk.o2.base.isMojeO2
import sk.o2.net.appendIfNotNull
import sk.o2.net.setFormParameters
import sk.o2.net.validatedBody
import sk.o2.base.di.SubscriberQualifier

/**
 * Bound as the RegisteredCardApiClient within SubscriberScope, so it uses the subscriber-qualified
 * client.
 */
@ContributesBinding(SubscriberScope::class)
@Inject
internal class RegisteredCardApiClientImpl(
    @SubscriberQualifier private val client: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : RegisteredCardApiClient {

    // Only the project with ordinal 1 talks to the 2.0.0 endpoints.
    private val useV2Api: Boolean = when (environmentConfig.project.ordinal) {
        0 -> false
        1 -> true
        // Ordinals above 2 make construction throw, so each new project needs a branch here.
        2 -> false
        else -> throw NoWhenBranchMatchedException()
    }

    override suspend fun registerCard(
        consent: String,
        clientRequestUniqueId: Uuid,
    ): ApiRegisterCardInfo {
        // Null unless the environment is MojeO2; appendIfNotNull then leaves the field out.
        val callbackMethod = "DOMAIN_VERIFIED_LINK".takeIf { environmentConfig.isMojeO2 }

        val endpoint = when {
            useV2Api -> "api/registeredCards/2.0.0/authorization"
            else -> "api/registeredCards/authorization/1.0.0"
        }

        val response = client.submitForm(
            url = endpoint,
            formParameters = io.ktor.http.Parameters.build {
                append("consent", consent)
                appendIfNotNull("clientRequestUniqueId", clientRequestUniqueId)
                appendIfNotNull("callbackMethod", callbackMethod)
            },
        )

        // Only urlParams reaches the caller; the rest of the response is dropped.
        return response.validatedBody<RegisterCardResponse>().urlParams
    }

    override suspend fun registeredCard(): ApiRegisteredCard? {
        val endpoint = when {
            useV2Api -> "api/registeredCards/2.0.0"
            else -> "api/registeredCards/1.0.0"
        }

        val response = client.get(endpoint)

        // Null if either wrapper is missing or the list is empty; only the first card is returned.
        return response.validatedBody<RegisteredCardsResponse>().registeredCards?.registeredCards?.firstOrNull()
    }

    override suspend fun unregisterCard(id: Long): ApiRegisteredCard? {
        val endpoint = when {
            useV2Api -> "api/registeredCards/2.0.0"
            else -> "api/registeredCards/1.0.0"
        }

        client.delete(endpoint) {
            // The id goes as a query parameter, unlike the consent call, which sends it in the
            // form body.
            parameter("id", id)
        }.validatedBody<Unit>()

        // Re-fetches, so the result is null if no card remains.
        return registeredCard()
    }

    override suspend fun updateCardConsent(
        id: Long,
        consent: String,
        clientRequestUniqueId: Uuid,
    ): ApiRegisteredCard? {
        val endpoint = when {
            useV2Api -> "api/registeredCards/2.0.0/consent"
            else -> "api/registeredCards/consent/1.0.0"
        }

        client.post(endpoint) {
            setFormParameters {
                append("id", id.toString())
                append("consent", consent)
                appendIfNotNull("clientRequestUniqueId", clientRequestUniqueId)
            }
        }.validatedBody<Unit>()

        return registeredCard()
    }
}
