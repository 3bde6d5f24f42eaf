/*
 * Adds an OrderPaymentViewModelFactory accessor, exposed as
 * onboardingOrderPaymentViewModelFactory, to the component Anvil merges for OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.payment.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OrderPaymentControllerComponent {
    val onboardingOrderPaymentViewModelFactory: OrderPaymentViewModelFactory
}
