/*
 * Implements Dagger's Factory for OnboardingPromotionFaqViewModelFactory; its get throws
 * NullPointerException on every call.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionfaq.di

import dagger.internal.Factory

class OnboardingPromotionFaqViewModelFactory_Factory : Factory<OnboardingPromotionFaqViewModelFactory> {
    override fun get(): OnboardingPromotionFaqViewModelFactory {
        throw NullPointerException()
    }

    companion object
}
