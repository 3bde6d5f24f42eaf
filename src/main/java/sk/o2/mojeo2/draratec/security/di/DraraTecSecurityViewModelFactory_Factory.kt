/*
 * A Dagger Factory for DraraTecSecurityViewModelFactory whose get() never returns an instance;
 * each call throws NullPointerException.
 */
package sk.o2.mojeo2.draratec.security.di

import dagger.internal.Factory

class DraraTecSecurityViewModelFactory_Factory : Factory<DraraTecSecurityViewModelFactory> {
  override fun get(): DraraTecSecurityViewModelFactory {
    throw NullPointerException()
  }

  companion object
}
