/*
 * Dagger Factory for DraraTecManageFreeMsisdnsViewModelFactory with no injected providers. Every
 * call to get() throws NullPointerException, so it never returns an instance.
 */
package sk.o2.mojeo2.draratec.management.freemsisdns.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
class DraraTecManageFreeMsisdnsViewModelFactory_Factory :
    Factory<DraraTecManageFreeMsisdnsViewModelFactory> {
  override fun get(): DraraTecManageFreeMsisdnsViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
