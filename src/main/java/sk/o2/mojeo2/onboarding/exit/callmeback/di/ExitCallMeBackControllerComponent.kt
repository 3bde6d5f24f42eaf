/*
 * Contributes to the onboarding scope a getter for the exit call-me-back view-model factory, which
 * Anvil merges in.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ExitCallMeBackControllerComponent {
    val exitCallMeBackViewModelFactory: ExitCallMeBackViewModelFactory
}
