/*
 * Builds the view model factory for the cancel-success dialog from a dispatcher provider and a
 * subscriber repository. Unlike the cancel-confirmation factory, it asks for the concrete
 * DispatcherProviderImpl, so the graph must be able to supply that class itself.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.success.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.subscriber.SubscriberRepository

/**
 * The dispatcher provider is typed to DispatcherProviderImpl, not the DispatcherProvider
 * interface.
 */
public class TariffChangeCancelSuccessDialogViewModelFactory_Factory(private val dispatcherProvider: Provider<DispatcherProviderImpl>, private val subscriberRepository: Provider<SubscriberRepository>) :
    Factory<TariffChangeCancelSuccessDialogViewModelFactory> {
  /**
   * Each call reads both providers and builds a new factory through newInstance.
   */
  override fun `get`(): TariffChangeCancelSuccessDialogViewModelFactory = newInstance(dispatcherProvider.get(), subscriberRepository.get())

  public companion object {
    // JvmStatic exposes newInstance to Java as a plain static method.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, subscriberRepository: SubscriberRepository): TariffChangeCancelSuccessDialogViewModelFactory =
        TariffChangeCancelSuccessDialogViewModelFactory(dispatcherProvider, subscriberRepository)
  }
}
