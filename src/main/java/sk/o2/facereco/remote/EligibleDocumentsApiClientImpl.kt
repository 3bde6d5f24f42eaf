/*
 * Fetches eligible documents over Ktor for the onboarding scope: it sends a GET to a versioned
 * path, decodes the body through validatedBody into a response, and returns that response's
 * documents list.
 */
package sk.o2.facereco.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet

import sk.o2.base.EnvironmentConfig
import sk.o2.net.validatedBody
import sk.o2.onboarding.di.OnboardingScope

@ContributesBinding(OnboardingScope::class)
@Inject
class EligibleDocumentsApiClientImpl(
    private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : EligibleDocumentsApiClient {
    override suspend fun eligibleDocuments(): List<ApiEligibleDocument> = ktorClient.prepareGet(
        "api/eligibleFacerecoDocuments/1.0.0",
    ) {
        // The service provider is read from environment config on each call and sent as a query
        // parameter.
        parameter("serviceProvider", environmentConfig.ws03ServiceProvider)
    }
        .execute()
        .validatedBody<ApiEligibleDocumentsResponse>()
        .documents
}
