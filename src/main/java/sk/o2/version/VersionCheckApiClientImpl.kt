/*
 * Requests the version endpoint and picks the minimum app version code for the configured project,
 * or -1 when the server gives none.
 */
package sk.o2.version

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import sk.o2.base.EnvironmentConfig
import sk.o2.net.validatedBody

@ContributesBinding(scope = AppScope::class)
@Inject
class VersionCheckApiClientImpl(private val ktorClient: HttpClient, private val environmentConfig: EnvironmentConfig) :
    VersionCheckApiClient {

    override suspend fun minVersion(): Int {
        // The path is appended straight after apiUrl, so that URL must end with a slash; the
        // response body is read as VersionResponse.
        return ktorClient.get("${environmentConfig.apiUrl}version").validatedBody<VersionResponse>().let { res ->
            // Minimum version for the current project, -1 when the server sends none
            when (environmentConfig.project.ordinal) {
                0 -> res.android
                1 -> res.androidRA
                2 -> res.androidTM
                else -> throw NoWhenBranchMatchedException()
            } ?: -1
        }
    }
}
