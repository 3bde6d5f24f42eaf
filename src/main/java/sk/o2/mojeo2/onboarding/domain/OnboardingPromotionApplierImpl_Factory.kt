/*
 * Declares a Dagger Factory for OnboardingPromotionApplierImpl, marked for Compose as
 * stability-inferred with zero parameters.
 */
package sk.o2.mojeo2.onboarding.domain

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(
    parameters = 0
)
class OnboardingPromotionApplierImpl_Factory : Factory<OnboardingPromotionApplierImpl> {
    override fun get(): OnboardingPromotionApplierImpl = throw NullPointerException()
    
    companion object {
    }
}
