/*
 * The nested ParentComponent, not the empty outer interface, joins OnboardingScope through Anvil
 * and exposes a DepositInfoDialogControllerComponentFactory from that graph.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.deposit.di

import sk.o2.onboarding.di.OnboardingScope
import transactiondeposit.DepositInfoDialogControllerComponentFactory

import com.squareup.anvil.annotations.ContributesTo

interface DepositInfoDialogControllerComponent {
    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {
        val depositInfoDialogControllerComponentFactory: DepositInfoDialogControllerComponentFactory
    }
}
