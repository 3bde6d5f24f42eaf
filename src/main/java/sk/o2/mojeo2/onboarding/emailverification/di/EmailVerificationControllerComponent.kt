/*
 * Defines a Dagger subcomponent that is built for one EmailVerificationController and exposes its
 * EmailVerificationViewModel. Anvil adds ParentComponent to the OnboardingScope graph, which then
 * supplies the Factory. Calling create with the controller gives the subcomponent, and viewModel
 * is read from it.
 */
package sk.o2.mojeo2.onboarding.emailverification.di

import com.squareup.anvil.annotations.ContributesTo
import dagger.Subcomponent
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationController
import sk.o2.mojeo2.onboarding.emailverification.EmailVerificationViewModel
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent(modules = [EmailVerificationControllerComponent.Module::class])
interface EmailVerificationControllerComponent {

    val viewModel: EmailVerificationViewModel

    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {
        val emailVerificationControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    interface Factory{
       /**
        * Each call builds a new subcomponent for the controller passed in.
        */
       fun create(controller: EmailVerificationController): EmailVerificationControllerComponent
    }

    @dagger.Module
    class Module
}
