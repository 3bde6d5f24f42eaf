/*
 * Exposes the disclaimer view-model factory from the onboarding-scoped dependency graph to its
 * callers.
 */
package sk.o2.mojeo2.onboarding.contactdata.disclaimer.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface DisclaimerControllerGraph {
    val disclaimerViewModelFactory: DisclaimerViewModelFactory
}
