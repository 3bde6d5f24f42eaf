/*
 * Exposes the liveness-check instructions view model factory from the onboarding-scoped Metro
 * graph so controllers can obtain it.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(scope = OnboardingScope::class)
interface LivenessCheckInstructionsControllerGraph {

    val livenessCheckInstructionsViewModelFactory: LivenessCheckInstructionsViewModelFactory
}
