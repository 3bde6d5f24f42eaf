/*
 * Defines the Dagger subcomponent that hands out a BuyOutInfoViewModel for a
 * BuyOutInfoDialogController. Anvil merges ParentComponent into the OnboardingScope component,
 * which exposes Factory. Calling create with the controller gives this subcomponent, and its
 * viewModel property yields the model. The nested Module declares no bindings.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoDialogController
import sk.o2.mojeo2.onboarding.flow.buyout.info.BuyOutInfoViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
internal interface BuyOutInfoDialogControllerComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(
            controller: BuyOutInfoDialogController
        ): BuyOutInfoDialogControllerComponent
    }

    val viewModel: BuyOutInfoViewModel

    @dagger.Module
    class Module

    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {
        val buyOutInfoDialogControllerComponentFactory: Factory
    }
}
