/*
 * Exposes the exit call-me-back view model factory to graphs built for the onboarding scope.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ExitCallMeBackControllerGraph {
    val exitCallMeBackViewModelFactory: ExitCallMeBackViewModelFactory
}
