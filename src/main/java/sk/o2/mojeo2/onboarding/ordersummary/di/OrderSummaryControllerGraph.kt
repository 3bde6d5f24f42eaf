package sk.o2.mojeo2.onboarding.ordersummary.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

/**
 * Dependency graph for the order summary screen.
 */
@ContributesTo(OnboardingScope::class)
interface OrderSummaryControllerGraph {
  /**
   * Contributed to OnboardingScope, so it is only available inside the onboarding graph.
   */
  val orderSummaryViewModelFactory: OrderSummaryViewModelFactory
}
