package sk.o2.mojeo2.onboarding.payment.di

import dev.zacsweers.metro.ContributesTo

@ContributesTo
interface OrderPaymentControllerGraph {
  /**
   * Entry point exposing the onboarding order payment view model factory.
   */
  val onboardingOrderPaymentViewModelFactory: OrderPaymentViewModelFactory
}
