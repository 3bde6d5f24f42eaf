/*
 * Contributes an accessor to the OnboardingScope component that hands the liveness check
 * instructions screen its view model factory.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface LivenessCheckInstructionsControllerComponent {
    val livenessCheckInstructionsViewModelFactory: LivenessCheckInstructionsViewModelFactory
}
