/*
 * Declares a Dagger subcomponent that hands out the deposit screen's view model. The
 * onboarding-scoped component gains ParentComponent through Anvil and so exposes the Factory.
 * Calling create with the controller yields this component, and viewModel is read from it. Module
 * is the only module listed on the subcomponent.
 */
package sk.o2.mojeo2.onboarding.flow.deposit.di

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.deposit.DepositController
import sk.o2.mojeo2.onboarding.flow.deposit.DepositViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent(
    modules = [
        DepositControllerComponent.Module::class,
    ],
)
interface DepositControllerComponent {
    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {
        val depositControllerComponentFactory: Factory
    }

    @[Subcomponent.Factory]
    interface Factory {
        fun create(controller: DepositController): DepositControllerComponent
    }

    val viewModel: DepositViewModel

    @dagger.Module
    @StabilityInferred(parameters = 0)
    class Module
}
