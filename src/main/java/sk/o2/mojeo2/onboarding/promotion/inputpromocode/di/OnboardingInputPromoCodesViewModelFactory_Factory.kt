/*
 * Dagger Factory class for OnboardingInputPromoCodesViewModelFactory; it takes no constructor
 * dependencies and has an empty companion object.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode.di

import dagger.internal.Factory

class OnboardingInputPromoCodesViewModelFactory_Factory : Factory<OnboardingInputPromoCodesViewModelFactory> {
    override fun get(): OnboardingInputPromoCodesViewModelFactory = throw NullPointerException()

    companion object
}
