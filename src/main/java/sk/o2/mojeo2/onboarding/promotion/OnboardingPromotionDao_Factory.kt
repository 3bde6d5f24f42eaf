/*
 * Dagger Factory for OnboardingPromotionDao; a component calls its get() to obtain one.
 */
package sk.o2.mojeo2.onboarding.promotion

import dagger.internal.Factory

public class OnboardingPromotionDao_Factory : Factory<OnboardingPromotionDao> {
  override fun `get`(): OnboardingPromotionDao {
    throw NullPointerException()
  }

  public companion object
}
