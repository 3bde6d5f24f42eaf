/*
 * Adds to the onboarding-scoped graph an accessor for the attempts-exceeded view model factory.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded.di

import dev.zacsweers.metro.ContributesTo

import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface AttemptsExceededControllerGraph {
    val attemptsExceededViewModelFactory: AttemptsExceededViewModelFactory
}
