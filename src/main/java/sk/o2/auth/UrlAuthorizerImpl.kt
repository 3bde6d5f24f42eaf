/*
 * Wraps a target URL in the environment's JWT-login address, appending a freshly requested user
 * token and the original URL as query parameters.
 */
package sk.o2.auth

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import okhttp3.HttpUrl.Companion.toHttpUrl
import sk.o2.base.EnvironmentConfig
import sk.o2.base.di.UserScope
import sk.o2.url.Url

@ContributesBinding(UserScope::class)
@SingleIn(UserScope::class)
@Inject
class UrlAuthorizerImpl(
    private val userJwtTokenApiClient: UserJwtTokenApiClient,
    private val environmentConfig: EnvironmentConfig
) : UrlAuthorizer {
    override suspend fun authorizeUrl(url: Url): Url {
        val token = userJwtTokenApiClient.requestToken()
        // toHttpUrl throws if the configured base URL is not a valid http or https URL, and OkHttp
        // percent-encodes both query values.
        return environmentConfig.baseUrl.toHttpUrl().newBuilder()
            .addPathSegment("jwt-prihlasenie")
            .addQueryParameter("token", token)
            .addQueryParameter("referrerUrl", url.value)
            .build()
            .toString()
            .let(::Url)
    }
}
