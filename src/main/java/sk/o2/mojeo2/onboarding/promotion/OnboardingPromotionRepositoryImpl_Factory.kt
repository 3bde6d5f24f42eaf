/*
 * Dagger Factory for OnboardingPromotionRepositoryImpl; a Dagger component calls its get()
 * whenever it needs an instance.
 */
package sk.o2.mojeo2.onboarding.promotion

import dagger.internal.Factory

public class OnboardingPromotionRepositoryImpl_Factory : Factory<OnboardingPromotionRepositoryImpl> {
  override fun `get`(): OnboardingPromotionRepositoryImpl {
    throw NullPointerException()
  }

  public companion object
}
