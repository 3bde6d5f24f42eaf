package sk.o2.mojeo2.onboarding.auth.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.auth.remote.AuthApiClient
import sk.o2.auth.remote.AuthApiClientFactory
import sk.o2.mojeo2.onboarding.auth.OnboardingEnvironmentConfig
import sk.o2.onboarding.di.OnboardingQualifier

/**
 * Module that contributes the onboarding auth client.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object OnboardingAuthModule {
    /**
     * Contributed to AppScope next to the app's own client, so it carries the onboarding
     * qualifier.
     */
    @Provides
    @OnboardingQualifier
    fun provideOnboardingAuthClient(
        authApiClientFactory: AuthApiClientFactory,
        onboardingEnvironmentConfig: OnboardingEnvironmentConfig,
    ): AuthApiClient = authApiClientFactory.createClient(
        clientId = onboardingEnvironmentConfig.authClientId,
        clientSecret = onboardingEnvironmentConfig.authClientSecret,
        redirectUri = "",
    )
}
