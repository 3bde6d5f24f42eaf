/*
 * Builds the view model factory for the tariff-change confirmation dialog from five dependencies:
 * a dispatcher provider, plus repositories for the subscriber, tariff changes, tariff details and
 * global processing. get resolves every provider and hands the values to newInstance, which passes
 * them to the constructor in the same order. If the constructor's parameters change, the provider
 * fields, get and newInstance must all be changed together.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository

/**
 * Holds one provider per constructor parameter, and the dispatcher provider is the concrete
 * DispatcherProviderImpl.
 */
public class TariffChangeConfirmationDialogViewModelFactory_Factory(private val dispatcherProvider: Provider<DispatcherProviderImpl>, private val subscriberRepository: Provider<SubscriberRepository>, private val tariffChangeRepository: Provider<TariffChangeRepository>, private val tariffDetailsRepository: Provider<TariffDetailsRepository>, private val globalProcessingRepository: Provider<GlobalProcessingRepository>) :
    Factory<TariffChangeConfirmationDialogViewModelFactory> {
  /**
   * Reads the five providers in declaration order on every call, so no factory instance is kept
   * between calls.
   */
  override fun `get`(): TariffChangeConfirmationDialogViewModelFactory = newInstance(dispatcherProvider.get(), subscriberRepository.get(), tariffChangeRepository.get(), tariffDetailsRepository.get(), globalProcessingRepository.get())

  public companion object {
    // Parameter order here must match the constructor's order, because the arguments are passed by
    // position.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, subscriberRepository: SubscriberRepository, tariffChangeRepository: TariffChangeRepository, tariffDetailsRepository: TariffDetailsRepository, globalProcessingRepository: GlobalProcessingRepository): TariffChangeConfirmationDialogViewModelFactory =
        TariffChangeConfirmationDialogViewModelFactory(dispatcherProvider, subscriberRepository, tariffChangeRepository, tariffDetailsRepository, globalProcessingRepository)
  }
}
