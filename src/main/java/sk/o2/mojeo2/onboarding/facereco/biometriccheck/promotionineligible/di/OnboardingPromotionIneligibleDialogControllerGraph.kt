/*
 * Adds an accessor for OnboardingPromotionIneligibleViewModelFactory to the OnboardingScope graph,
 * so a controller can fetch that factory from the graph.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.di

import sk.o2.onboarding.di.OnboardingScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(OnboardingScope::class)
interface OnboardingPromotionIneligibleDialogControllerGraph {
    val onboardingPromotionIneligibleViewModelFactory: OnboardingPromotionIneligibleViewModelFactory
}
