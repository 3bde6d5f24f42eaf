/*
 * Lets the onboarding graph build a Dagger subcomponent for one
 * EntrepreneurIdentificationNumberDialogController and read its
 * EntrepreneurIdentificationNumberViewModel. Anvil merges Parent into the OnboardingScope
 * component, so that component exposes dialogControllerFactory. A caller gets that factory, passes
 * the dialog controller to create, and reads viewModel from the returned subcomponent.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberDialogController
import sk.o2.mojeo2.onboarding.flow.entrepreneur.identificationnumber.EntrepreneurIdentificationNumberViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface EntrepreneurIdentificationNumberDialogControllerComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(controller: EntrepreneurIdentificationNumberDialogController): EntrepreneurIdentificationNumberDialogControllerComponent
    }

    val viewModel: EntrepreneurIdentificationNumberViewModel

    @ContributesTo(OnboardingScope::class)
    interface Parent {
        val dialogControllerFactory: Factory
    }
}
