/*
 * Dagger factory that assembles a FinDocsRepositoryImpl for one subscriber and customer. It
 * combines the bound SubscriberId and CustomerId, an EvdeRa API client, a GDPR payment consent
 * helper, the subscriber DAO, an EvdeRa DAO, a files helper, the config DAO and a dispatcher
 * provider, and adds the system clock itself. create stores the nine sources once. Each get then
 * pulls one value from every source and passes them all to newInstance.
 */
package sk.o2.mojeo2.evdera

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.customer.CustomerId
import kotlin.time.Clock
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.mojeo2.fileshelper.FilesHelper
import sk.o2.mojeo2.evdera.di.FinDocsAppModule_FinDocsFilesHelperFactory
import sk.o2.mojeo2.evdera.remote.EvdeRaApiClient
import sk.o2.mojeo2.evdera.remote.EvdeRaApiClient_Factory
import sk.o2.payment.consent.GdprPaymentConsentHelper
import sk.o2.payment.consent.GdprPaymentConsentHelperImpl_Factory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

/**
 * Most dependencies are held as concrete factory classes rather than as Provider, so get calls
 * them directly. evdeRaDaoFactory, for one, constructs a new EvdeRaDaoImpl on every call.
 */
internal class FinDocsRepositoryImpl_Factory(
  private val subscriberIdProvider: InstanceFactory<SubscriberId>,
  private val evdeRaApiClientProvider: EvdeRaApiClient_Factory,
  private val gdprPaymentConsentHelperFactory: GdprPaymentConsentHelperImpl_Factory,
  private val subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
  private val evdeRaDaoFactory: EvdeRaDaoImpl_Factory,
  private val filesHelperProvider: FinDocsAppModule_FinDocsFilesHelperFactory,
  private val configDaoFactory: ConfigDaoImpl_Factory,
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val customerIdProvider: InstanceFactory<CustomerId>,
) : Factory<FinDocsRepositoryImpl> {
  /**
   * Values pass by position in the constructor's order. A change to FinDocsRepositoryImpl's
   * parameter list must therefore be mirrored here, in create and in newInstance.
   */
  public override fun `get`(): FinDocsRepositoryImpl = newInstance(subscriberIdProvider.`get`(),
      evdeRaApiClientProvider.`get`(), gdprPaymentConsentHelperFactory.`get`(),
      subscriberDaoProvider.`get`(), evdeRaDaoFactory.`get`(), filesHelperProvider.`get`(),
      configDaoFactory.`get`(), dispatcherProvider.`get`(), customerIdProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(subscriberIdProvider: InstanceFactory<SubscriberId>,
        evdeRaApiClientProvider: EvdeRaApiClient_Factory,
        gdprPaymentConsentHelperFactory: GdprPaymentConsentHelperImpl_Factory,
        subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
        evdeRaDaoFactory: EvdeRaDaoImpl_Factory,
        filesHelperProvider: FinDocsAppModule_FinDocsFilesHelperFactory,
        configDaoFactory: ConfigDaoImpl_Factory,
        dispatcherProvider: Provider<DispatcherProvider>,
        customerIdProvider: InstanceFactory<CustomerId>): FinDocsRepositoryImpl_Factory =
        FinDocsRepositoryImpl_Factory(subscriberIdProvider, evdeRaApiClientProvider,
        gdprPaymentConsentHelperFactory, subscriberDaoProvider, evdeRaDaoFactory,
        filesHelperProvider, configDaoFactory, dispatcherProvider, customerIdProvider)

    // Clock.System is fixed here as the ninth constructor argument, between dispatcherProvider and
    // customerId. Code that wants a different clock must call the constructor directly instead of
    // newInstance.
    @JvmStatic
    public fun newInstance(
      subscriberId: SubscriberId,
      apiClient: EvdeRaApiClient,
      gdprPaymentConsentHelper: GdprPaymentConsentHelper,
      subscriberDao: SubscriberDao,
      evdeRaDao: EvdeRaDao,
      filesHelper: FilesHelper,
      configDao: ConfigDao,
      dispatcherProvider: DispatcherProvider,
      customerId: CustomerId,
    ): FinDocsRepositoryImpl = FinDocsRepositoryImpl(subscriberId, apiClient,
        gdprPaymentConsentHelper, subscriberDao, evdeRaDao, filesHelper, configDao, dispatcherProvider,
        Clock.System, customerId)
  }
}
