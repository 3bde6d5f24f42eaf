/*
 * Makes the promotion-ineligible dialog's view model factory available to any holder of the
 * OnboardingScope component, which Anvil merges this interface into.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OnboardingPromotionIneligibleDialogControllerComponent {
    val onboardingPromotionIneligibleViewModelFactory: OnboardingPromotionIneligibleViewModelFactory
}
