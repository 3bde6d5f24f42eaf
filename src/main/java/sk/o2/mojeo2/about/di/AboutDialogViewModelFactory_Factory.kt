/*
 * Declares a Dagger Factory class for AboutDialogViewModelFactory, with no dependencies and an
 * empty companion object.
 */
package sk.o2.mojeo2.about.di

import dagger.internal.Factory

class AboutDialogViewModelFactory_Factory : Factory<AboutDialogViewModelFactory> {
  override fun `get`(): AboutDialogViewModelFactory {
    throw NullPointerException()
  }

  companion object {}
}
