/*
 * A Dagger Factory for DeactivationConfirmationViewModelFactory that stores no providers, so it is
 * built without arguments.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.deactivation.di

import dagger.internal.Factory

class DeactivationConfirmationViewModelFactory_Factory : Factory<DeactivationConfirmationViewModelFactory> {
  companion object {}

  override fun `get`(): DeactivationConfirmationViewModelFactory = throw NullPointerException()
}
