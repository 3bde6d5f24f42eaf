/*
 * Contributes to the onboarding scope a getter for the verified-email dialog view-model factory,
 * so Anvil merges it into that component.
 */
package sk.o2.mojeo2.onboarding.emailverification.verifiedemail.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface VerifiedEmailDialogControllerComponent {
    val verifiedEmailDialogControllerComponentFactory: VerifiedEmailDialogViewModelFactory
}
