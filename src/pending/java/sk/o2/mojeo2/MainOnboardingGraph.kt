package sk.o2.mojeo2

import dev.zacsweers.metro.ContributesTo

/**
 * This interface declares no accessors, so it adds nothing to OnboardingScope.
 */
@ContributesTo(OnboardingScope::class)
interface MainOnboardingGraph {
}
