/*
 * Defines an internal Dagger subcomponent that is created for one EditEmailDialogController and
 * exposes its EditEmailDialogViewModel. Anvil adds ParentComponent to the OnboardingScope graph,
 * so that graph supplies the Factory. Calling create with the dialog controller gives the
 * subcomponent that viewModel is read from.
 */
package sk.o2.mojeo2.onboarding.emailverification.editemail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogController
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent(modules = [EditEmailDialogControllerComponent.Module::class])
internal interface EditEmailDialogControllerComponent {

    val viewModel: EditEmailDialogViewModel

    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {
        val editEmailDialogControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call builds a separate subcomponent for the dialog controller passed in.
         */
        fun create(controller: EditEmailDialogController): EditEmailDialogControllerComponent
    }

    @dagger.Module
    class Module
}
