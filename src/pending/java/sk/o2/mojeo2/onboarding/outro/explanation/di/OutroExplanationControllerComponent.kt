package sk.o2.mojeo2.onboarding.outro.explanation.di

import scope.OnboardingScope
import outro.OutroExplanationViewModelFactory

import com.squareup.anvil.annotations.ContributesTo

/**
 * Anvil merges this interface into the OnboardingScope component, so the factory below can be read
 * from it.
 */
@ContributesTo(OnboardingScope::class)
interface OutroExplanationControllerComponent {
    val outroExplanationViewModelFactory: OutroExplanationViewModelFactory
}
