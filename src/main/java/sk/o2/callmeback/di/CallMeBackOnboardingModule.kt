package sk.o2.callmeback.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides

import dev.zacsweers.metro.ContributesTo

import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.callmeback.CallMeBackApiClient
import sk.o2.callmeback.CallMeBackApiClientImpl
import sk.o2.onboarding.di.OnboardingQualifier
import sk.o2.onboarding.di.OnboardingScope

/**
 * Contributed only to OnboardingScope: the request goes out on the onboarding's own client;
 * SubscriberScope binds CallMeBackApiClientImpl on the subscriber's client.
 */
@ContributesTo(OnboardingScope::class)
@BindingContainer
internal object CallMeBackOnboardingModule {
    @Provides
    internal fun provideOnboardingCallMeBackApiClient(
        @OnboardingQualifier ktorClient: HttpClient,
        environmentConfig: EnvironmentConfig,
    ): CallMeBackApiClient = CallMeBackApiClientImpl(ktorClient, environmentConfig)
}
