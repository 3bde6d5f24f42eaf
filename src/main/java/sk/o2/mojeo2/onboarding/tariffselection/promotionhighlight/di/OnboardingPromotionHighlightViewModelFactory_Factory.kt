/*
 * Dagger factory shell for OnboardingPromotionHighlightViewModelFactory: get() throws
 * NullPointerException on every call and the companion object is empty, so no instance is ever
 * produced here.
 */
package sk.o2.mojeo2.onboarding.tariffselection.promotionhighlight.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class OnboardingPromotionHighlightViewModelFactory_Factory :
    Factory<OnboardingPromotionHighlightViewModelFactory> {
  // Not meant to be called; always fails.
  override fun get(): OnboardingPromotionHighlightViewModelFactory = throw NullPointerException()

  public companion object
}
