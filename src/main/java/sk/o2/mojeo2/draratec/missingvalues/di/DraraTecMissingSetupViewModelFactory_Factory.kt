/*
 * A Dagger Factory for DraraTecMissingSetupViewModelFactory whose get() returns nothing: every
 * call throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.missingvalues.di

import dagger.internal.Factory

class DraraTecMissingSetupViewModelFactory_Factory : Factory<DraraTecMissingSetupViewModelFactory> {
  override fun get(): DraraTecMissingSetupViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
