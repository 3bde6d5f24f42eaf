/*
 * Builds the email verification screen's view model per Conductor controller through a Dagger
 * subcomponent. The onboarding scope exposes the Factory through ParentComponent, which Anvil
 * contributes to OnboardingScope. A caller passes its controller to create, and the Module then
 * assembles the view model from scope bindings, starting from a fresh default State.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.di

import com.bluelinelabs.conductor.Controller
import com.squareup.anvil.annotations.ContributesTo
import dagger.BindsInstance
import dagger.Provides
import dagger.Subcomponent
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLoggerImpl
import sk.o2.mojeo2.onboarding.flow.emailverification.EmailVerificationNavigator
import sk.o2.mojeo2.onboarding.flow.emailverification.EmailVerificationViewModel
import sk.o2.mojeo2.onboarding.flow.emailverification.EmailVerifier
import sk.o2.onboarding.di.OnboardingScope

@Subcomponent(modules = [EmailVerificationControllerComponent.Module::class])
internal interface EmailVerificationControllerComponent {
    /**
     * Each read runs the Module provider again, so it returns a new view model every time because
     * that provider has no scope annotation.
     */
    val viewModel: EmailVerificationViewModel

    /**
     * The onboarding scope component gains this accessor, so controllers that hold that graph can
     * reach the factory.
     */
    @ContributesTo(OnboardingScope::class)
    interface ParentComponent {
        val emailVerificationControllerComponentFactory: Factory
    }

    @Subcomponent.Factory
    interface Factory {
        /**
         * The controller is bound as an instance, which makes it injectable into the bindings that
         * this subcomponent resolves.
         */
        fun create(
            @BindsInstance
            controller: Controller
        ): EmailVerificationControllerComponent
    }

    @dagger.Module
    object Module {
        /**
         * EmailVerificationViewModel.State() gives the initial state. Every other argument comes
         * from the graph, and the analytics logger is requested as the concrete
         * OnboardingAnalyticsLoggerImpl.
         */
        @Provides
        fun viewModel(
            navigator: EmailVerificationNavigator,
            emailVerifier: EmailVerifier,
            dispatcherProvider: DispatcherProvider,
            onboardingStateRepository: OnboardingStateRepository,
            analyticsLogger: OnboardingAnalyticsLoggerImpl,
        ) = EmailVerificationViewModel(EmailVerificationViewModel.State(), dispatcherProvider, onboardingStateRepository, emailVerifier, navigator, analyticsLogger)
    }
}
