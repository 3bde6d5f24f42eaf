/*
 * Declares a Dagger subcomponent that exposes a VerifyEmailDialogViewModel and is created from a
 * dialog controller and an email string. Its nested ParentComponent is contributed through Anvil
 * to OnboardingScope, so the onboarding graph exposes the factory that builds this subcomponent.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail.VerifyEmailDialogController
import sk.o2.mojeo2.onboarding.flow.emailverification.verifyemail.VerifyEmailDialogViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
internal interface VerifyEmailDialogControllerComponent {

    val viewModel: VerifyEmailDialogViewModel

    @Subcomponent.Factory
    interface Factory {
        /**
         * Both arguments become bindings inside this subcomponent, and the email is bound as an
         * unqualified String.
         */
        fun create(
            @BindsInstance controller: VerifyEmailDialogController,
            @BindsInstance email: String,
        ): VerifyEmailDialogControllerComponent
    }

    /**
     * Declares no bindings of its own.
     */
    @dagger.Module
    object Module

    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {

        val verifyEmailDialogControllerComponentFactory: Factory

    }
}
