/*
 * Lets the onboarding graph build a Dagger subcomponent for one PortInTransactionController and
 * read PortInTransactionViewModel from it. Anvil merges Parent into the OnboardingScope component,
 * which then exposes transactionControllerFactory. A caller passes the controller to create and
 * reads viewModel.
 */
package sk.o2.mojeo2.onboarding.flow.portin.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionController
import sk.o2.mojeo2.onboarding.flow.portin.PortInTransactionViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface PortInTransactionControllerComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(controller: PortInTransactionController): PortInTransactionControllerComponent
    }

    val viewModel: PortInTransactionViewModel

    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val transactionControllerFactory: Factory
    }
}
