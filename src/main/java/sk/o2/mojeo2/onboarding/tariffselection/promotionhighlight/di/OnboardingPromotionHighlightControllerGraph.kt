/*
 * Exposes the promotion-highlight view model factory from the onboarding-scoped dependency graph,
 * so controllers in that scope can obtain it.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.onboarding.di.OnboardingScope

@ContributesTo(OnboardingScope::class)
interface OnboardingPromotionHighlightControllerGraph {
    val onboardingPromotionHighlightViewModelFactory: OnboardingPromotionHighlightViewModelFactory
}
