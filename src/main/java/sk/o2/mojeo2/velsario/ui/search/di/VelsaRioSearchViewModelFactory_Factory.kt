package sk.o2.mojeo2.velsario.ui.search.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

/**
 * Dagger Factory for VelsaRioSearchViewModelFactory; it is constructed without any provider
 * dependencies.
 */
@StabilityInferred(parameters = 0)
public class VelsaRioSearchViewModelFactory_Factory :
    Factory<VelsaRioSearchViewModelFactory> {
  override fun `get`(): VelsaRioSearchViewModelFactory = throw NullPointerException()

  public companion object
}
