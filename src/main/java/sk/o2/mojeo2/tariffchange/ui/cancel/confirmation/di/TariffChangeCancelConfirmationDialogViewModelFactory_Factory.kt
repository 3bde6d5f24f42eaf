/*
 * Builds the view model factory for the cancel-confirmation dialog from a dispatcher provider and
 * a subscriber repository. get reads both providers and passes the values to newInstance, which is
 * the only place the constructor is called. Code that already holds both dependencies can call
 * newInstance directly.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.SubscriberRepository

public class TariffChangeCancelConfirmationDialogViewModelFactory_Factory(private val dispatcherProvider: Provider<DispatcherProvider>, private val subscriberRepository: Provider<SubscriberRepository>) :
    Factory<TariffChangeCancelConfirmationDialogViewModelFactory> {
  /**
   * Reads the providers in constructor order, dispatcher first, so each call yields a new factory
   * built from current provider values.
   */
  override fun `get`(): TariffChangeCancelConfirmationDialogViewModelFactory =
      newInstance(dispatcherProvider.get(), subscriberRepository.get())

  public companion object {
    // JvmStatic lets Java callers use newInstance as a static method without going through the
    // companion instance.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProvider, subscriberRepository: SubscriberRepository): TariffChangeCancelConfirmationDialogViewModelFactory =
        TariffChangeCancelConfirmationDialogViewModelFactory(dispatcherProvider, subscriberRepository)
  }
}
