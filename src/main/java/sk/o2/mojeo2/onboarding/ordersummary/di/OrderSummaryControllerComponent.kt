/*
 * Adds an OrderSummaryViewModelFactory accessor to the component Anvil merges for OnboardingScope,
 * for the order summary screen.
 */
package sk.o2.mojeo2.onboarding.ordersummary.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OrderSummaryControllerComponent {
    val orderSummaryViewModelFactory: OrderSummaryViewModelFactory
}
