/*
 * Declares a Dagger Factory typed to ScratchCardDetailViewModelFactory; it takes no constructor
 * dependencies and has only an empty companion object.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class ScratchCardDetailViewModelFactory_Factory : Factory<ScratchCardDetailViewModelFactory> {
  override fun `get`(): ScratchCardDetailViewModelFactory = throw NullPointerException()

  public companion object
}
