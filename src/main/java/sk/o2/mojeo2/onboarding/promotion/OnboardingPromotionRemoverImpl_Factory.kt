/*
 * Dagger Factory for OnboardingPromotionRemoverImpl; a Dagger component calls its get() to obtain
 * an instance.
 */
package sk.o2.mojeo2.onboarding.promotion

import dagger.internal.Factory

public class OnboardingPromotionRemoverImpl_Factory : Factory<OnboardingPromotionRemoverImpl> {
  override fun `get`(): OnboardingPromotionRemoverImpl {
    throw NullPointerException()
  }

  public companion object
}
