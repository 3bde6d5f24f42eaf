/*
 * Declares a Dagger Factory typed to OnboardingPromotionIneligibleViewModelFactory that takes no
 * constructor providers and keeps only an empty companion object.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck.promotionineligible.di

import dagger.internal.Factory

class OnboardingPromotionIneligibleViewModelFactory_Factory : Factory<OnboardingPromotionIneligibleViewModelFactory> {

    override fun get(): OnboardingPromotionIneligibleViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
