/*
 * Dagger Factory class for OnboardingPromotionApiClient; it takes no dependencies and has an empty
 * companion object.
 */
package sk.o2.mojeo2.onboarding.promotion.remote

import dagger.internal.Factory

class OnboardingPromotionApiClient_Factory : Factory<OnboardingPromotionApiClient> {
    override fun get(): OnboardingPromotionApiClient = throw NullPointerException()

    companion object
}
