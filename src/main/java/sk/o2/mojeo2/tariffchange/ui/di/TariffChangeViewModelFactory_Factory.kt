/*
 * Builds the view model factory for the main tariff-change screen from nine dependencies. These
 * are a dispatcher provider, the subscriber, tariff detail, tariff change, subscription detail,
 * service and global processing repositories, a TariffChanger, and Analytics. get resolves every
 * provider and passes the values by position through newInstance to the constructor. The three
 * lists must stay in the same order: the fields, the get call and the newInstance signature.
 */
package sk.o2.mojeo2.tariffchange.ui.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscription.SubscriptionDetailsRepository
import sk.o2.mojeo2.tariffchange.TariffChangeRepository
import sk.o2.mojeo2.tariffchange.TariffChanger
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.services.ServiceRepository

/**
 * Holds one provider per constructor parameter, and the dispatcher one requires the concrete
 * DispatcherProviderImpl.
 */
public class TariffChangeViewModelFactory_Factory(private val dispatcherProvider: Provider<DispatcherProviderImpl>, private val subscriberRepository: Provider<SubscriberRepository>, private val tariffDetailsRepository: Provider<TariffDetailsRepository>, private val tariffChangeRepository: Provider<TariffChangeRepository>, private val subscriptionDetailsRepository: Provider<SubscriptionDetailsRepository>, private val serviceRepository: Provider<ServiceRepository>, private val globalProcessingRepository: Provider<GlobalProcessingRepository>, private val tariffChanger: Provider<TariffChanger>, private val analytics: Provider<Analytics>) : Factory<TariffChangeViewModelFactory> {
  /**
   * Reads all nine providers in declaration order on each call, so each call gets a new factory
   * and none is cached here.
   */
  override fun `get`(): TariffChangeViewModelFactory = newInstance(dispatcherProvider.get(), subscriberRepository.get(), tariffDetailsRepository.get(), tariffChangeRepository.get(), subscriptionDetailsRepository.get(), serviceRepository.get(), globalProcessingRepository.get(), tariffChanger.get(), analytics.get())

  public companion object {
    // Arguments go to the constructor by position, so two repositories swapped here would only
    // compile if their types matched.
    @JvmStatic
    public fun newInstance(dispatcherProvider: DispatcherProviderImpl, subscriberRepository: SubscriberRepository, tariffDetailsRepository: TariffDetailsRepository, tariffChangeRepository: TariffChangeRepository, subscriptionDetailsRepository: SubscriptionDetailsRepository, serviceRepository: ServiceRepository, globalProcessingRepository: GlobalProcessingRepository, tariffChanger: TariffChanger, analytics: Analytics): TariffChangeViewModelFactory = TariffChangeViewModelFactory(dispatcherProvider, subscriberRepository, tariffDetailsRepository, tariffChangeRepository, subscriptionDetailsRepository, serviceRepository, globalProcessingRepository, tariffChanger, analytics)
  }
}
