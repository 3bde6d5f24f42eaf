/*
 * Dagger Factory for DraraTecManageLimitsSelectorViewModelFactory with no injected providers.
 * Every call to get() throws NullPointerException, so it never returns an instance.
 */
package sk.o2.mojeo2.draratec.management.selector.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
class DraraTecManageLimitsSelectorViewModelFactory_Factory :
    Factory<DraraTecManageLimitsSelectorViewModelFactory> {
  override fun get(): DraraTecManageLimitsSelectorViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
