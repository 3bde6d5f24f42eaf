/*
 * Bundles the dispatcher provider, onboarding auth repository and analytics logger that the
 * dependency graph injects for building the login view model.
 */
package sk.o2.mojeo2.onboarding.login.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository

@Inject
class OnboardingLoginViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val onboardingAuthRepository: OnboardingAuthRepository,
  val logger: OnboardingAnalyticsLogger,
)
