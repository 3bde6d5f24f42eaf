/*
 * Posts a link to the dynamic-link endpoint and returns the decoded response; the resolver calls
 * it directly since the interface declares no methods.
 */
package sk.o2.dynamiclink

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.util.reflect.typeInfo
import sk.o2.base.EnvironmentConfig
import sk.o2.net.validatedBody

@Inject
@ContributesBinding(AppScope::class)
class DynamicLinkApiClientImpl(
    private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) : DynamicLinkApiClient {
    suspend fun resolve(link: String): DynamicLinkResponse {
        // Relative path plus query parameters, so the injected client's configuration decides the
        // host.
        val response = ktorClient.post("api/dynamic-link/1.0.0") {
            parameter("serviceProvider", environmentConfig.serviceProvider)
            parameter("link", link)
        }
        return response.validatedBody(typeInfo<DynamicLinkResponse>())
    }
}
