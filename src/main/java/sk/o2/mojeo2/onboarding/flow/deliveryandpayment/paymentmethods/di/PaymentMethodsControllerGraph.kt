package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.paymentmethods.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

/**
 * Contributed to OnboardingScope, so the onboarding graph exposes the payment methods factory
 * (the Metro form of the Anvil PaymentMethodsControllerComponent).
 */
@ContributesTo(OnboardingScope::class)
interface PaymentMethodsControllerGraph {
    val paymentMethodsViewModelFactory: PaymentMethodsViewModelFactory
}
