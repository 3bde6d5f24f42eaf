package sk.o2.mojeo2.velsario.ui.info.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

/**
 * Dagger Factory for VelsaRioInfoViewModelFactory; it is constructed without any provider
 * dependencies.
 */
@StabilityInferred(parameters = 0)
public class VelsaRioInfoViewModelFactory_Factory :
    Factory<VelsaRioInfoViewModelFactory> {
  override fun `get`(): VelsaRioInfoViewModelFactory = throw NullPointerException()

  public companion object
}
