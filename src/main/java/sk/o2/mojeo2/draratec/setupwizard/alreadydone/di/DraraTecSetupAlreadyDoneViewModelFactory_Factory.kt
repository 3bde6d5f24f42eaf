/*
 * A Dagger Factory for DraraTecSetupAlreadyDoneViewModelFactory whose get() never yields an
 * instance, because every call throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.setupwizard.alreadydone.di

import dagger.internal.Factory

class DraraTecSetupAlreadyDoneViewModelFactory_Factory :
    Factory<DraraTecSetupAlreadyDoneViewModelFactory> {
  override fun get(): DraraTecSetupAlreadyDoneViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
