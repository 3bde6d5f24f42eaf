/*
 * Declares a Dagger subcomponent that yields the verify-email dialog view model for one controller
 * and one email address. Callers fetch its factory from the onboarding-scoped parent, call create
 * with both values, then read viewModel from the returned subcomponent.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogController
import sk.o2.mojeo2.onboarding.emailverification.verifyemail.VerifyEmailDialogViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent
interface VerifyEmailDialogControllerComponent {

    val viewModel: VerifyEmailDialogViewModel

    /**
     * Nested Dagger module with no bindings of its own.
     */
    @dagger.Module
    class Module

    @Subcomponent.Factory
    interface Factory {
        /**
         * Each call returns a separate subcomponent for the given controller and email.
         */
        fun create(
            verifyEmailDialogController: VerifyEmailDialogController,
            email: String
        ): VerifyEmailDialogControllerComponent
    }

    /**
     * Anvil merges this into the onboarding component, which makes the factory reachable from
     * there.
     */
    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {
        val verifyEmailDialogControllerComponentFactory: Factory
    }
}
