/*
 * Exposes the verify-email dialog's view-model factory from the graph contributed to
 * OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifyemail.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
interface VerifyEmailDialogControllerGraph {
  val verifyEmailDialogViewModelFactory: VerifyEmailDialogViewModelFactory
}
