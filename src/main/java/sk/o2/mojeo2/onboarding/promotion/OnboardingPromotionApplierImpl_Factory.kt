/*
 * Dagger Factory for OnboardingPromotionApplierImpl; a Dagger component calls its get() to obtain
 * an instance.
 */
package sk.o2.mojeo2.onboarding.promotion

import dagger.internal.Factory

public class OnboardingPromotionApplierImpl_Factory : Factory<OnboardingPromotionApplierImpl> {
  override fun `get`(): OnboardingPromotionApplierImpl {
    throw NullPointerException()
  }

  public companion object
}
