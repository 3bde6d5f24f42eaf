/*
 * Anvil merges this interface into the onboarding-scoped component, so callers can read the
 * invalid promo code view model factory from that component.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
interface OnboardingInvalidPromoCodeDialogControllerComponent {
    val onboardingInvalidPromoCodeViewModelFactory: OnboardingInvalidPromoCodeViewModelFactory
}
