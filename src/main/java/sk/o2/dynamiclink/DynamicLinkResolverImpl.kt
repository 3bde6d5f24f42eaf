/*
 * Turns an incoming link into a resolver result by checking its path, the remote flag, the backend
 * lookup and the app version, in that order. The flag is read before any request, so a disabled
 * setup never reaches the network.
 */
package sk.o2.dynamiclink

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.http.Url
import io.ktor.http.fullPath
import kotlinx.coroutines.flow.first
import sk.o2.config.ConfigDao
import sk.o2.device.DeviceMetadataProvider
import sk.o2.net.ApiException

@Inject
@ContributesBinding(AppScope::class)
class DynamicLinkResolverImpl(
    private val apiClient: DynamicLinkApiClientImpl,
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val configDao: ConfigDao,
) : DynamicLinkResolver {
    override suspend fun resolve(url: Url): DynamicLinkResolver.Result {
        if (url.fullPath.isEmpty()) {
            // Links without a path are ignored.
            return DynamicLinkResolver.Result.Ignored
        }
        // Only the first emitted value counts; null aborts with IllegalStateException instead of
        // using the key's default.
        val resolveDynamicLinkEnabled = configDao.observe(DynamicLinkResolvedEnabledConfigKey).first()
        if (resolveDynamicLinkEnabled == null) {
            error("No config")
        }
        if (!resolveDynamicLinkEnabled) {
            return DynamicLinkResolver.Result.Disabled
        }
        val responseData = try {
            apiClient.resolve(url.fullPath)
        } catch (e: ApiException) {
            // Only 404 maps to UnknownLinkOrPath; every other ApiException propagates to the
            // caller.
            if (e.code == 404) {
                // Not found means the link cannot be resolved.
                null
            } else {
                throw e
            }
        }
        if (responseData == null) {
            return DynamicLinkResolver.Result.UnknownLinkOrPath
        }
        val appVersionCode = deviceMetadataProvider.getAppVersionCode()
        // Duplicate UTM names keep the last value.
        val utmParams = responseData.utmParams.associate { it.name to it.value }

        // A missing minimum counts as 0; e.g. version 120 against minimum 130 returns
        // UnsupportedVersion with the UTM params.
        if (appVersionCode < (responseData.androidMinVersion ?: 0)) {
            return DynamicLinkResolver.Result.UnsupportedVersion(utmParams)
        }
        // An empty deeplink on an accepted link throws IllegalStateException.
        check(responseData.deeplink.isNotEmpty()) { "Empty deeplink" }
        return DynamicLinkResolver.Result.Success(
            utmParams = utmParams,
            deeplink = responseData.deeplink,
        )
    }
}
