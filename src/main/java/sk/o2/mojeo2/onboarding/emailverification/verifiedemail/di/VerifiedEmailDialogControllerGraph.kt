/*
 * Adds an accessor for the verified-email dialog factory to the onboarding dependency graph.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface VerifiedEmailDialogControllerGraph {
    val verifiedEmailDialogControllerGraphFactory: VerifiedEmailDialogViewModelFactory
}
