/*
 * Dagger subcomponent that builds the edit-email dialog's view model, with the dialog controller
 * bound into its graph by the factory. The nested ParentComponent is contributed to the onboarding
 * scope through Anvil, so components in that scope expose the factory that callers use to create
 * this subcomponent.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.editemail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.emailverification.editemail.EditEmailDialogController
import sk.o2.mojeo2.onboarding.flow.emailverification.editemail.EditEmailDialogViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
internal interface EditEmailDialogControllerComponent {

    val viewModel: EditEmailDialogViewModel

    @Subcomponent.Factory
    interface Factory {
        fun create(
            @BindsInstance controller: EditEmailDialogController,
        ): EditEmailDialogControllerComponent
    }

    @dagger.Module
    class Module

    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {

        /**
         * Reached from the onboarding-scoped component, which gets this property from the Anvil
         * contribution above.
         */
        val editEmailDialogControllerComponentFactory: Factory
    }
}
