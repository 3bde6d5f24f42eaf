package sk.o2.mojeo2.onboarding.consentverifier

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.consent.ConsentSender
import sk.o2.mojeo2.onboarding.OnboardingStateRepository

/**
 * Each get() builds a new verifier, resolving the consent sender, then the onboarding state
 * repository, in constructor order.
 */
public class OnboardingBypassableConsentVerifier_Factory(
  @JvmField public val consentSenderProvider: Provider<ConsentSender>,
  @JvmField public val onboardingStateRepositoryProvider: Provider<OnboardingStateRepository>
) : Factory<OnboardingBypassableConsentVerifier> {
  override fun `get`(): OnboardingBypassableConsentVerifier = OnboardingBypassableConsentVerifier(
      consentSenderProvider.get(), onboardingStateRepositoryProvider.get())

  public companion object
}
