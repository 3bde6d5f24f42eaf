/*
 * Empty interface that Metro merges into the onboarding-scoped graph; it adds no accessors.
 */
package sk.o2.mojeo2

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface MainOnboardingGraph {
}
