package sk.o2.mojeo2.onboarding.auth.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.AuthApiClientFactory
import sk.o2.base.EnvironmentConfig
import sk.o2.mojeo2.onboarding.auth.OnboardingEnvironmentConfig

/**
 * Module that contributes the onboarding auth client.
 */
@ContributesTo(AppScope::class)
interface OnboardingAuthModule {
    /**
     * Contributed to AppScope, so the app graph builds its AuthApiClient here through the factory
     * it also provides.
     */
    @Provides
    private fun provideOnboardingAuthClient(
        authApiClientFactory: AuthApiClientFactory,
        environmentConfig: EnvironmentConfig,
        onboardingEnvironmentConfig: OnboardingEnvironmentConfig,
    ): AuthApiClient = authApiClientFactory.createClient(
        clientId = "YOUR_CLIENT_ID",
        clientSecret = "YOUR_CLIENT_SECRET",
        redirectUrl = "",
    )
}
