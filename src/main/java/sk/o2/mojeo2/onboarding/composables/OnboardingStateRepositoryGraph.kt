/*
 * Exposes the onboarding state repository as an accessor on the app-scoped graph.
 */
package sk.o2.mojeo2.onboarding.composables

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import sk.o2.mojeo2.onboarding.OnboardingStateRepository

@ContributesTo(AppScope::class)
interface OnboardingStateRepositoryGraph {
    val onboardingStateRepository: OnboardingStateRepository
}
