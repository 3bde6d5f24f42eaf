package sk.o2.callmeback.di

import dagger.Module
import dagger.Provides

import dev.zacsweers.metro.ContributesTo

import sk.o2.callmeback.CallMeBackApiClient

/**
 * Contributed only to OnboardingScope; SubscriberEnabledScope binds CallMeBackApiClientImpl
 * instead.
 */
@ContributesTo(OnboardingScope::class)
@Module
internal class CallMeBackOnboardingModule {
    // Stub client: requesting a callback always fails.
    @Provides
    internal fun provideOnboardingCallMeBackApiClient(): CallMeBackApiClient =
        object : CallMeBackApiClient {
            override suspend fun requestCallback(contactPhoneNumber: String) {
                error("CallMeBack is only supported while the customer is onboarding.")
            }
        }
}
