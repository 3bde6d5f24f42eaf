/*
 * Makes the invalid-promo-code view model factory reachable from the graph contributed to
 * OnboardingScope.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface OnboardingInvalidPromoCodeDialogControllerGraph {
    val onboardingInvalidPromoCodeViewModelFactory: OnboardingInvalidPromoCodeViewModelFactory
}
