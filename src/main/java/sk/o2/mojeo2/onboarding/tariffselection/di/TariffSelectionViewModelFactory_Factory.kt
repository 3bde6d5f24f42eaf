/*
 * Dagger factory shell for TariffSelectionViewModelFactory: get() throws NullPointerException on
 * every call and the companion is empty, so instances never come from here.
 */
package sk.o2.mojeo2.onboarding.tariffselection.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class TariffSelectionViewModelFactory_Factory :
    Factory<TariffSelectionViewModelFactory> {
  // Not meant to be called; always fails.
  override fun get(): TariffSelectionViewModelFactory = throw NullPointerException()

  public companion object
}
