/*
 * Dagger Factory type for RegisterCardAndConsentDialogViewModelFactory, through whose get() method
 * the graph requests that binding.
 */
package sk.o2.mojeo2.registeredcard.registerdialog.di

import dagger.internal.Factory

class RegisterCardAndConsentDialogViewModelFactory_Factory : Factory<RegisterCardAndConsentDialogViewModelFactory> {
  override fun get(): RegisterCardAndConsentDialogViewModelFactory = throw NullPointerException()

  public companion object
}
