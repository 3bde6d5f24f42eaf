/*
 * Adds an OutroViewModelFactory accessor to the component Anvil merges for OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.outro.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OutroControllerComponent {
    val outroViewModelFactory: OutroViewModelFactory
}
