/*
 * Declares a Dagger Factory for ServiceDetailViewModelFactory that takes no providers and has an
 * empty companion.
 */
package sk.o2.mojeo2.services.detail.di

import dagger.internal.Factory

class ServiceDetailViewModelFactory_Factory : Factory<ServiceDetailViewModelFactory> {
  override fun get(): ServiceDetailViewModelFactory = throw NullPointerException()

  companion object
}
