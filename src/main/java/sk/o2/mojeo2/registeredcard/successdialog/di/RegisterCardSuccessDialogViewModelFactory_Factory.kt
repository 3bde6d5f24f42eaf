/*
 * Dagger Factory type for RegisterCardSuccessDialogViewModelFactory, through whose get() the graph
 * requests that binding.
 */
package sk.o2.mojeo2.registeredcard.successdialog.di

import dagger.internal.Factory

class RegisterCardSuccessDialogViewModelFactory_Factory : Factory<RegisterCardSuccessDialogViewModelFactory> {
  override fun get(): RegisterCardSuccessDialogViewModelFactory = throw NullPointerException()

  public companion object
}
