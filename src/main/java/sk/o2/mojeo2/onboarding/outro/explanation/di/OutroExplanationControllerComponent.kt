/*
 * Merged into the OnboardingScope graph through Anvil, so code holding that graph can read an
 * OutroExplanationViewModelFactory from it.
 */
package sk.o2.mojeo2.onboarding.outro.explanation.di

import sk.o2.onboarding.di.OnboardingScope
import sk.o2.mojeo2.onboarding.outro.explanation.di.OutroExplanationViewModelFactory

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(OnboardingScope::class)
interface OutroExplanationControllerComponent {
    val outroExplanationViewModelFactory: OutroExplanationViewModelFactory
}
