package sk.o2.auth.remote.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dagger.Module
import dagger.Provides
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.AuthApiClientFactory
import sk.o2.base.EnvironmentConfig

@Module
@ContributesTo(AppScope::class)
object AuthApiClientModule {

    /**
     * Unscoped, so each injection calls the factory again; arguments go in order url, client id,
     * scope.
     */
    @Provides
    fun authApiClient(
        environmentConfig: EnvironmentConfig,
        authApiClientFactory: AuthApiClientFactory,
    ): AuthApiClient =
        authApiClientFactory.create(
            environmentConfig.authApiUrl,
            environmentConfig.authClientId,
            environmentConfig.authScope,
        )
}
