package sk.o2.mojeo2.velsario.ui.detail.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

/**
 * Dagger Factory for VelsaRioDetailViewModelFactory; it is constructed without any provider
 * dependencies.
 */
@StabilityInferred(parameters = 0)
public class VelsaRioDetailViewModelFactory_Factory :
    Factory<VelsaRioDetailViewModelFactory> {
  override fun `get`(): VelsaRioDetailViewModelFactory = throw NullPointerException()

  public companion object
}
