/*
 * Exposes the confirmation view-model factory from the onboarding-scoped graph, so controllers in
 * that scope can fetch it.
 */
package sk.o2.mojeo2.onboarding.tariffselection.confirmation.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface ConfirmationDialogControllerComponent {
    val confirmationViewModelFactory: ConfirmationViewModelFactory
}
