/*
 * A Factory for the subscriptions dialog's view model factory whose get() cannot produce an
 * instance and always throws NullPointerException.
 */
package sk.o2.mojeo2.tariffdetails.ui.subscriptions.di

import dagger.internal.Factory

public class TariffSelectionSubscriptionsDialogViewModelFactory_Factory : Factory<TariffSelectionSubscriptionsDialogViewModelFactory> {
  // This factory cannot create instances.
  override fun get(): TariffSelectionSubscriptionsDialogViewModelFactory =
      throw NullPointerException()

  public companion object
}
