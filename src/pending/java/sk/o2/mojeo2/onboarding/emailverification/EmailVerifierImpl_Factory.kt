package sk.o2.mojeo2.onboarding.emailverification

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.analytics.di.OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerFactory
import sk.o2.mojeo2.onboarding.emailverification.data.EmailVerificationRepository

/**
 * Only the state repository provider is typed. The other two dependencies arrive as Any or as a
 * concrete module factory, and get() casts them.
 */
public class EmailVerifierImpl_Factory(
  private val onboardingStateRepositoryProvider: Provider<OnboardingStateRepository>,
  private val emailVerificationRepositoryProvider: Provider<Any>,
  private val onboardingAnalyticsLoggerProvider: OnboardingAnalyticsLoggerModule_OnboardingAnalyticsLoggerFactory,
) : Factory<EmailVerifierImpl> {
  /**
   * A mismatched repository or logger binding throws ClassCastException at the moment the verifier
   * is built.
   */
  public override fun `get`(): EmailVerifierImpl = EmailVerifierImpl(onboardingStateRepository =
      onboardingStateRepositoryProvider.`get`(), emailVerificationRepository =
      emailVerificationRepositoryProvider.`get`() as EmailVerificationRepository,
      onboardingAnalyticsLogger = onboardingAnalyticsLoggerProvider.`get`() as OnboardingAnalyticsLogger)

  public companion object
}
