/*
 * Declares a Dagger Factory typed to PromotionItemDetailViewModelFactory; it takes no constructor
 * dependencies and has only an empty companion object.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class PromotionItemDetailViewModelFactory_Factory : Factory<PromotionItemDetailViewModelFactory> {
  override fun `get`(): PromotionItemDetailViewModelFactory = throw NullPointerException()

  public companion object
}
