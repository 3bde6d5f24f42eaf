/*
 * Lets the onboarding graph build a Dagger subcomponent for one EntrepreneurEditDetailsController
 * and read the edit-details view model from it. Anvil merges Parent into the OnboardingScope
 * component, which then exposes Factory. A caller takes that factory, calls create with the
 * controller, and then reads viewModel.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails.EntrepreneurEditDetailsViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface EntrepreneurEditDetailsControllerComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(controller: EntrepreneurEditDetailsController): EntrepreneurEditDetailsControllerComponent
    }

    val viewModel: EntrepreneurEditDetailsViewModel

    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val editDetailsControllerFactory: Factory
    }
}
