/*
 * A Factory for the confirmation dialog's view model factory whose get() never returns a value:
 * every call throws NullPointerException.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation.di

import dagger.internal.Factory

public class TariffTerminationConfirmationDialogViewModelFactory_Factory : Factory<TariffTerminationConfirmationDialogViewModelFactory> {
  // This factory cannot create instances.
  override fun get(): TariffTerminationConfirmationDialogViewModelFactory =
      throw NullPointerException()

  public companion object
}
