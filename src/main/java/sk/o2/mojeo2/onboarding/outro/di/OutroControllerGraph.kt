/*
 * Contributes an accessor for the outro screen's view-model factory to the onboarding graph.
 */
package sk.o2.mojeo2.onboarding.outro.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OutroControllerGraph {
    val outroViewModelFactory: OutroViewModelFactory
}
