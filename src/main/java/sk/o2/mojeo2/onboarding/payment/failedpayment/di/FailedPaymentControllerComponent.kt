/*
 * Adds a FailedPaymentViewModelFactory accessor, exposed as
 * onboardingFailedPaymentViewModelFactory, to the component Anvil merges for OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.payment.failedpayment.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface FailedPaymentControllerComponent {
    val onboardingFailedPaymentViewModelFactory: FailedPaymentViewModelFactory
}
