/*
 * A Dagger Factory for SetPriceLevelConfirmationViewModelFactory that holds no providers, so its
 * constructor takes nothing.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.pricelevel.di

import dagger.internal.Factory

class SetPriceLevelConfirmationViewModelFactory_Factory :
    Factory<SetPriceLevelConfirmationViewModelFactory> {
  companion object {}

  override fun `get`(): SetPriceLevelConfirmationViewModelFactory = throw NullPointerException()
}
