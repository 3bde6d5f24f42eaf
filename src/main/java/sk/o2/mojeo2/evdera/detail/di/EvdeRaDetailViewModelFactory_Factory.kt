/*
 * Implements Dagger's Factory contract for EvdeRaDetailViewModelFactory, so it can be passed
 * wherever such a provider is expected.
 */
package sk.o2.mojeo2.evdera.detail.di

import dagger.internal.Factory

class EvdeRaDetailViewModelFactory_Factory : Factory<EvdeRaDetailViewModelFactory> {
  override fun get(): EvdeRaDetailViewModelFactory = throw NullPointerException()
}
