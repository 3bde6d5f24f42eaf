/*
 * Adds the payment methods view model factory as a property on the onboarding-scoped component,
 * into which Anvil merges this interface.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(
    scope = OnboardingScope::class,
)
interface PaymentMethodsControllerComponent {
    val paymentMethodsViewModelFactory: PaymentMethodsViewModelFactory
}
