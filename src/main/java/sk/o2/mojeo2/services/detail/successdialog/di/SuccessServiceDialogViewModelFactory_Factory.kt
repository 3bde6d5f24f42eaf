/*
 * Declares a Dagger Factory for SuccessServiceDialogViewModelFactory that takes no providers and
 * carries only an empty companion object.
 */
package sk.o2.mojeo2.services.detail.successdialog.di

import dagger.internal.Factory

class SuccessServiceDialogViewModelFactory_Factory : Factory<SuccessServiceDialogViewModelFactory> {
  override fun get(): SuccessServiceDialogViewModelFactory = throw NullPointerException()

  companion object
}
