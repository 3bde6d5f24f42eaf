package sk.o2.chat.remote

import io.ktor.client.plugins.DefaultRequest
import sk.o2.base.EnvironmentConfig

/**
 * Configures the DefaultRequest plugin of Ktor with a base URL taken from
 * the environment config; [kind] picks the primary or the secondary URL.
 */
class DefaultRequestInstaller(
    private val config: EnvironmentConfig,
    private val kind: Int,
) : (DefaultRequest.DefaultRequestBuilder) -> Unit {
    override fun invoke(builder: DefaultRequest.DefaultRequestBuilder) {
        // Only kind 0 selects the primary URL; every other value, including negatives, selects the
        // secondary one.
        when (kind) {
            0 -> builder.url(config.primaryUrl)
            else -> builder.url(config.secondaryUrl)
        }
    }
}
