/*
 * Declares the Dagger subcomponent for entrepreneur details. Through Anvil, the onboarding-scoped
 * component exposes the Factory. Calling create binds the controller instance, and viewModel is
 * then read from the created component. Unlike the dialog components, it declares no nested
 * module.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.details.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.details.EntrepreneurDetailsViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface EntrepreneurDetailsControllerComponent {
    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val entrepreneurDetailsControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance controller: EntrepreneurDetailsController): EntrepreneurDetailsControllerComponent
    }

    val viewModel: EntrepreneurDetailsViewModel
}
