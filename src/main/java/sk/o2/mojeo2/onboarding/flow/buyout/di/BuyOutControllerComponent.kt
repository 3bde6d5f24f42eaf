/*
 * Defines the Dagger subcomponent that supplies a BuyOutViewModel for a BuyOutController. Anvil
 * merges Parent into the OnboardingScope component, which exposes Factory. Calling create with the
 * controller returns this subcomponent, and its viewModel property yields the model.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutController
import sk.o2.mojeo2.onboarding.flow.buyout.BuyOutViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface BuyOutControllerComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(buyOutController: BuyOutController): BuyOutControllerComponent
    }

    val viewModel: BuyOutViewModel

    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val factory: Factory
    }
}
