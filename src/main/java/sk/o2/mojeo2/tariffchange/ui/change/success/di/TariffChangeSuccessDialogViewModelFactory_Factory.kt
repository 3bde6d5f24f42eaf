/*
 * Builds the view model factory for the tariff-change success dialog from a single dispatcher
 * provider, typed as the DispatcherProvider interface.
 */
package sk.o2.mojeo2.tariffchange.ui.change.success.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.dispatcherprovider.DispatcherProvider

public class TariffChangeSuccessDialogViewModelFactory_Factory(private val dispatcherProvider: Provider<DispatcherProvider>) :
    Factory<TariffChangeSuccessDialogViewModelFactory> {
  /**
   * Each call reads the provider and builds a new factory through newInstance.
   */
  override fun `get`(): TariffChangeSuccessDialogViewModelFactory = newInstance(dispatcherProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProvider): TariffChangeSuccessDialogViewModelFactory =
        TariffChangeSuccessDialogViewModelFactory(dispatcherProvider)
  }
}
