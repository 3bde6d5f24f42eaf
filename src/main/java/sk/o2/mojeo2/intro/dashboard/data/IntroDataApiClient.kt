/*
 * Downloads the visitor dashboard configuration with a GET request to a fixed JSON document under
 * the environment base URL. It then reads the body as ApiIntroData through validatedBody.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import sk.o2.base.EnvironmentConfig
import sk.o2.net.validatedBody

@Inject
class IntroDataApiClient(
    private val ktorClient: HttpClient,
    private val environmentConfig: EnvironmentConfig,
) {

    suspend fun getIntroData(): ApiIntroData = ktorClient
        .request("${environmentConfig.baseUrl}${DATA_PATH}") {
            method = HttpMethod.Get
        }
        .validatedBody()

    companion object {
        // The path is appended with no separator, so the base URL must end with a slash.
        private const val DATA_PATH = "documents/d/guest/config_visitor_dashboard.json"
    }
}
