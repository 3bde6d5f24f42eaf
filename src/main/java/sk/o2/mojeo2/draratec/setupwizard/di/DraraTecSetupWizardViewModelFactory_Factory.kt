/*
 * A Dagger Factory for DraraTecSetupWizardViewModelFactory whose get() never returns; each call
 * throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.setupwizard.di

import dagger.internal.Factory

class DraraTecSetupWizardViewModelFactory_Factory : Factory<DraraTecSetupWizardViewModelFactory> {
  override fun get(): DraraTecSetupWizardViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
