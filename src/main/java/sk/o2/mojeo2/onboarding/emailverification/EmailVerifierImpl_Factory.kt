package sk.o2.mojeo2.onboarding.emailverification

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingEcommerceLogger
import sk.o2.mojeo2.onboarding.emailverification.data.EmailVerificationRepository

/**
 * The repository provider arrives as Any and get() casts it; the state repository and e-commerce
 * logger providers are typed.
 */
internal class EmailVerifierImpl_Factory(
  private val onboardingStateRepositoryProvider: Provider<OnboardingStateRepository>,
  private val emailVerificationRepositoryProvider: Provider<Any>,
  private val ecommerceLoggerProvider: Provider<OnboardingEcommerceLogger>,
) : Factory<EmailVerifierImpl> {
  /**
   * A mismatched repository binding throws ClassCastException at the moment the verifier
   * is built.
   */
  public override fun `get`(): EmailVerifierImpl = EmailVerifierImpl(onboardingStateRepository =
      onboardingStateRepositoryProvider.`get`(), emailVerificationRepository =
      emailVerificationRepositoryProvider.`get`() as EmailVerificationRepository,
      ecommerceLogger = ecommerceLoggerProvider.`get`())

  public companion object
}
