/*
 * A Dagger Factory for DraraTecSetupSuccessViewModelFactory whose get() never returns; each call
 * throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.success.di

import dagger.internal.Factory

class DraraTecSetupSuccessViewModelFactory_Factory : Factory<DraraTecSetupSuccessViewModelFactory> {
  override fun get(): DraraTecSetupSuccessViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
