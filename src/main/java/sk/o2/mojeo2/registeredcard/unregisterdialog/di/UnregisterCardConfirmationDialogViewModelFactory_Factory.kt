/*
 * Dagger Factory type for UnregisterCardConfirmationDialogViewModelFactory, through whose get()
 * method the dependency graph requests that binding.
 */
package sk.o2.mojeo2.registeredcard.unregisterdialog.di

import dagger.internal.Factory

class UnregisterCardConfirmationDialogViewModelFactory_Factory : Factory<UnregisterCardConfirmationDialogViewModelFactory> {
  override fun get(): UnregisterCardConfirmationDialogViewModelFactory = throw NullPointerException()

  public companion object
}
