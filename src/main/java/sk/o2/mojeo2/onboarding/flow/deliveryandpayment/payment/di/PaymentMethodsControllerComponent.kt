/*
 * Adds itself to the OnboardingScope graph through Anvil, exposing a
 * PaymentMethodsViewModelFactory to code that holds that graph.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.payment.di

import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di.PaymentMethodsViewModelFactory

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(OnboardingScope::class)
interface PaymentMethodsControllerComponent {
    val paymentMethodsViewModelFactory: PaymentMethodsViewModelFactory
}
