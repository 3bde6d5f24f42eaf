/*
 * Exposes the failed-payment view model factory from the onboarding-scoped dependency graph to its
 * consumers.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface FailedPaymentControllerGraph {
  val onboardingFailedPaymentViewModelFactory: FailedPaymentViewModelFactory
}
