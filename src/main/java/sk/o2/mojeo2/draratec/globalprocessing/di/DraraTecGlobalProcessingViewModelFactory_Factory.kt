/*
 * Dagger Factory for DraraTecGlobalProcessingViewModelFactory with no injected providers. Every
 * call to get() throws NullPointerException, so it never returns an instance.
 */
package sk.o2.mojeo2.draratec.globalprocessing.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class DraraTecGlobalProcessingViewModelFactory_Factory : Factory<DraraTecGlobalProcessingViewModelFactory> {
  override fun get(): DraraTecGlobalProcessingViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
