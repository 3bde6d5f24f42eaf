/*
 * Exposes the onboarding-start confirmation dialog's view model factory from any subscriber-scoped
 * graph it is contributed to.
 */
package sk.o2.mojeo2.other.onboardingstart.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface OnboardingStartConfirmationDialogControllerGraph {
    val onboardingStartConfirmationDialogViewModelFactory: OnboardingStartConfirmationDialogViewModelFactory

}
