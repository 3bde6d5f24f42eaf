/*
 * Declares a Dagger Factory typed to PromotionItemsTabsViewModelFactory; it takes no constructor
 * dependencies and has only an empty companion object.
 */
package sk.o2.mojeo2.promotion.ui.tabs.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class PromotionItemsTabsViewModelFactory_Factory : Factory<PromotionItemsTabsViewModelFactory> {
  override fun `get`(): PromotionItemsTabsViewModelFactory = throw NullPointerException()

  public companion object
}
