/*
 * Contributed to the onboarding scope's graph so controllers can read the order payment view model
 * factory from it.
 */
package sk.o2.mojeo2.onboarding.payment.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface OrderPaymentControllerGraph {
  val onboardingOrderPaymentViewModelFactory: OrderPaymentViewModelFactory
}
