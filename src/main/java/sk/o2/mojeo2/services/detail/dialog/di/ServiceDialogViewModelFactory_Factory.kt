/*
 * Declares a Dagger Factory for ServiceDialogViewModelFactory that takes no providers and has an
 * empty companion.
 */
package sk.o2.mojeo2.services.detail.dialog.di

import dagger.internal.Factory

class ServiceDialogViewModelFactory_Factory : Factory<ServiceDialogViewModelFactory> {
  override fun get(): ServiceDialogViewModelFactory = throw NullPointerException()

  companion object
}
