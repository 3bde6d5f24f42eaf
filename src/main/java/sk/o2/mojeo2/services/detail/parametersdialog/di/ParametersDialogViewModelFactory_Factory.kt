/*
 * Declares a Dagger Factory for ParametersDialogViewModelFactory that takes no providers and has
 * an empty companion object.
 */
package sk.o2.mojeo2.services.detail.parametersdialog.di

import dagger.internal.Factory

class ParametersDialogViewModelFactory_Factory : Factory<ParametersDialogViewModelFactory> {
  override fun get(): ParametersDialogViewModelFactory = throw NullPointerException()

  companion object
}
