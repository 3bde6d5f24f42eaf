package sk.o2.auth.remote.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.AuthApiClientFactory
import sk.o2.base.EnvironmentConfig

@BindingContainer
@ContributesTo(AppScope::class)
object AuthApiClientModule {

    /**
     * Unscoped, so each injection calls the factory again. The app's client is a public one: the
     * environment config holds no client secret, so the Basic header carries the client id alone.
     */
    @Provides
    fun authApiClient(
        environmentConfig: EnvironmentConfig,
        authApiClientFactory: AuthApiClientFactory,
    ): AuthApiClient =
        authApiClientFactory.createClient(
            clientId = environmentConfig.authClientId,
            clientSecret = "",
            redirectUri = environmentConfig.authRedirectUri,
        )
}
