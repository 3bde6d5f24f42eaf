/*
 * Dagger Factory for DraraTecManageAdditionalDataModelFactory with no injected providers. Every
 * call to get() throws NullPointerException, so it never returns an instance.
 */
package sk.o2.mojeo2.draratec.management.data.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
class DraraTecManageAdditionalDataModelFactory_Factory :
    Factory<DraraTecManageAdditionalDataModelFactory> {
  override fun get(): DraraTecManageAdditionalDataModelFactory {
    throw NullPointerException()
  }

  companion object
}
