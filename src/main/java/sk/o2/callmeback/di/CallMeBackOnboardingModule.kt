package sk.o2.callmeback.di

import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Provides

import dev.zacsweers.metro.ContributesTo

import sk.o2.callmeback.CallMeBackApiClient
import sk.o2.callmeback.CallMeBackSourceApp
import sk.o2.msisdn.Msisdn
import sk.o2.onboarding.di.OnboardingScope

/**
 * Contributed only to OnboardingScope; SubscriberScope binds CallMeBackApiClientImpl
 * instead.
 */
@ContributesTo(OnboardingScope::class)
@BindingContainer
internal object CallMeBackOnboardingModule {
    // Stub client: requesting a callback always fails.
    @Provides
    internal fun provideOnboardingCallMeBackApiClient(): CallMeBackApiClient =
        object : CallMeBackApiClient {
            override suspend fun callMeBack(
                msisdn: Msisdn,
                app: CallMeBackSourceApp,
                sourceScreen: String,
                contactMsisdn: Msisdn?,
                customerName: String?,
                tariffName: String?
            ) {
                error("CallMeBack is only supported while the customer is onboarding.")
            }
        }
}
