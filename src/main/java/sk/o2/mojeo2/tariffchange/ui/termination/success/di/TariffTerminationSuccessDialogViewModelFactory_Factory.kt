/*
 * A Factory for the success dialog's view model factory whose get() has no normal return path and
 * always throws NullPointerException.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success.di

import dagger.internal.Factory

public class TariffTerminationSuccessDialogViewModelFactory_Factory : Factory<TariffTerminationSuccessDialogViewModelFactory> {
  // This factory cannot create instances.
  override fun get(): TariffTerminationSuccessDialogViewModelFactory =
      throw NullPointerException()

  public companion object
}
