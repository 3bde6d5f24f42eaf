/*
 * Declares a Dagger Factory for the view model factory type, with get as its provider method and
 * an empty companion object.
 */
package sk.o2.mojeo2.registeredcard.consentdialog.di

import dagger.internal.Factory

public class RegisterCardAndConsentDialogViewModelFactory_Factory : Factory<RegisterCardAndConsentDialogViewModelFactory> {
  override fun get(): RegisterCardAndConsentDialogViewModelFactory {
    throw NullPointerException()
  }

  public companion object
}
