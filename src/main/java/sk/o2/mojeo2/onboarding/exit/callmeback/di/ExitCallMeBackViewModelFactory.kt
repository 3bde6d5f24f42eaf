/*
 * Bundles the dispatcher provider, the onboarding state and auth repositories, the call-me-back
 * handler and the analytics logger into one constructor-injected holder, so the graph can hand
 * them out as a single property rather than one accessor each.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepository
import sk.o2.mojeo2.onboarding.exit.callmeback.ExitCallMeBackHandler

@Inject
class ExitCallMeBackViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val onboardingStateRepository: OnboardingStateRepository,
  val callMeBackHandler: ExitCallMeBackHandler,
  val analyticsLogger: OnboardingAnalyticsLogger,
  val onboardingAuthRepository: OnboardingAuthRepository,
)
