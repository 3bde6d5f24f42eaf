/*
 * Injected holder that carries a dispatcher provider and an onboarding analytics logger as public
 * properties; it builds nothing itself.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger

@Inject
class FailedPaymentViewModelFactory(
  val dispatcherProvider: DispatcherProviderImpl,
  val logger: OnboardingAnalyticsLogger,
)
