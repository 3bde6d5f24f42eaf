/*
 * Anvil adds this interface to the onboarding-scoped component, so that component exposes the view
 * model factory for the input promo codes screen.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode.di

import com.squareup.anvil.annotations.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(scope = OnboardingScope::class)
interface OnboardingInputPromoCodesControllerComponent {
    val onboardingInputPromoCodesViewModelFactory: OnboardingInputPromoCodesViewModelFactory
}
