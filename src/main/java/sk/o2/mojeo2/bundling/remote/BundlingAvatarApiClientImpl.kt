/*
 * Loads the avatar list from a remote personalization JSON config. It builds a default config
 * address from the environment's primary URL and passes it with a feature key to urlDao. It then
 * downloads whichever URL that flow emits first, validates the body, and returns the avatars
 * nested under its resources.
 */
package sk.o2.mojeo2.bundling.remote

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import kotlinx.coroutines.flow.first
import sk.o2.base.EnvironmentConfigHolder
import sk.o2.net.validatedBody
import sk.o2.url.Url
import sk.o2.url.UrlDao

@ContributesBinding(AppScope::class)
@Inject
class BundlingAvatarApiClientImpl(
    private val ktorClient: HttpClient,
    private val urlDao: UrlDao,
) : BundlingAvatarApiClient {
    override suspend fun getAvatars(): List<ApiAvatar> {
        val url = Url(
            EnvironmentConfigHolder.config.primaryUrl +
                "documents/d/guest/config_spolu_personalization.json"
        )
        val feature = "config_spolu_personalization"
        val configUrlFlow = urlDao.url(feature, url)
        // first() suspends until the flow emits once and then stops collecting, so later URL
        // changes don't affect this call.
        val configUrl = configUrlFlow.first()
        val response = ktorClient.get(configUrl.value)

        val avatarList = response.validatedBody<BundlingPersonalizationResponse>()
        return avatarList.resources.avatars
    }
}
