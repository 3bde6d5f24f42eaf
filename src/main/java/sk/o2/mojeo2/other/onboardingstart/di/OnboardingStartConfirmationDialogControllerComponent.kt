/*
 * Lets the SubscriberScope component, through Anvil merging, expose the
 * OnboardingStartConfirmationDialogViewModelFactory from its graph.
 */
package sk.o2.mojeo2.other.onboardingstart.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface OnboardingStartConfirmationDialogControllerComponent {
    val onboardingStartConfirmationDialogViewModelFactory:
        OnboardingStartConfirmationDialogViewModelFactory
}
