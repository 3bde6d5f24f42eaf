/*
 * A Dagger subcomponent that exposes an EmptyViewModel. Callers take its Factory from the AppScope
 * component through the Anvil-contributed Parent, call create() with no arguments, then read
 * viewModel.
 */
package sk.o2.mojeo2.subscription.ui.faq

import com.squareup.anvil.annotations.ContributesTo

import dagger.Subcomponent

import sk.o2.base.di.AppScope

@Subcomponent
public interface EmptyViewModelComponent {
  @Subcomponent.Factory
  interface Factory {
    fun create(): EmptyViewModelComponent
  }

  public val viewModel: EmptyViewModel

  @ContributesTo(AppScope::class)
  interface Parent {
    public val factory: Factory
  }
}
