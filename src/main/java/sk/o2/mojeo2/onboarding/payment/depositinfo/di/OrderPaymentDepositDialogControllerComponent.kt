/*
 * Contributed to OnboardingScope through Metro's ContributesTo, exposing an
 * OrderPaymentDepositInfoViewModelFactory to code that holds the scope's graph.
 */
package sk.o2.mojeo2.onboarding.payment.depositinfo.di

import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.onboarding.payment.depositinfo.di.OrderPaymentDepositInfoViewModelFactory

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface OrderPaymentDepositDialogControllerComponent {
    val orderPaymentDepositInfoViewModelFactory: OrderPaymentDepositInfoViewModelFactory
}
