/*
 * Declares a Dagger Factory typed to PromotionItemExpandedCodeViewModelFactory; it takes no
 * constructor dependencies and has only an empty companion object.
 */
package sk.o2.mojeo2.promotion.ui.expandedcode.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class PromotionItemExpandedCodeViewModelFactory_Factory : Factory<PromotionItemExpandedCodeViewModelFactory> {
  override fun `get`(): PromotionItemExpandedCodeViewModelFactory = throw NullPointerException()

  public companion object
}
