/*
 * Gives the onboarding scope graph an accessor for the factory that holds the dependencies for
 * promo code input.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OnboardingInputPromoCodesControllerGraph {
    val onboardingInputPromoCodesViewModelFactory: OnboardingInputPromoCodesViewModelFactory
}
