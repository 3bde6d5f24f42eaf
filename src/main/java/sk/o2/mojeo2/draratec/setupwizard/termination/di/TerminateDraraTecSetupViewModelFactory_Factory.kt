/*
 * A Dagger Factory for TerminateDraraTecSetupViewModelFactory whose get() never returns an
 * instance; every call throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.setupwizard.termination.di

import dagger.internal.Factory

class TerminateDraraTecSetupViewModelFactory_Factory : Factory<TerminateDraraTecSetupViewModelFactory> {
  override fun get(): TerminateDraraTecSetupViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
