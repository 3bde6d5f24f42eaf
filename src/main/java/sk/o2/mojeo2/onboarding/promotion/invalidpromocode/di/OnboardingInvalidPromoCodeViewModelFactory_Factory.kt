/*
 * Dagger Factory class for OnboardingInvalidPromoCodeViewModelFactory; it takes no constructor
 * dependencies and has an empty companion object.
 */
package sk.o2.mojeo2.onboarding.promotion.invalidpromocode.di

import dagger.internal.Factory

class OnboardingInvalidPromoCodeViewModelFactory_Factory : Factory<OnboardingInvalidPromoCodeViewModelFactory> {
    override fun get(): OnboardingInvalidPromoCodeViewModelFactory = throw NullPointerException()

    companion object
}
