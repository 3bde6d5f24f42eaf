/*
 * Declares a Dagger Factory for ServicesViewModelFactory that takes no providers and has an empty
 * companion.
 */
package sk.o2.mojeo2.services.di

import dagger.internal.Factory

class ServicesViewModelFactory_Factory : Factory<ServicesViewModelFactory> {
  override fun get(): ServicesViewModelFactory = throw NullPointerException()

  companion object
}
