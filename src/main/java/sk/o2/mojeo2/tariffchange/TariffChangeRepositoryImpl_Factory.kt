/*
 * Assembles a TariffChangeRepositoryImpl from ten providers held in private fields. They cover the
 * subscriber id, five DAOs, two API clients, a mutation id generator and the dispatcher provider.
 * The constructor takes concrete factory types, including an InstanceFactory for the subscriber
 * id, and stores them under wider Provider types. Each get() asks every provider for a value and
 * constructs a new repository, so instance reuse depends on the providers, not on this class.
 */
package sk.o2.mojeo2.tariffchange

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.callmeback.di.CallMeBackSubscriberModule_SubscriberCallMeBackApiClientFactory
import kotlin.time.Clock
import sk.o2.mojeo2.subscription.SubscriptionDetailsDao
import sk.o2.mojeo2.subscription.SubscriptionDetailsDaoImpl_Factory
import sk.o2.mojeo2.tariffchange.remote.TariffChangeApiClient
import sk.o2.mojeo2.tariffchange.remote.TariffChangeApiClient_Factory
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.servicedetails.ServiceDetailsDao
import sk.o2.servicedetails.ServiceDetailsDaoImpl_Factory
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.subscriber.di.SubscriberAppModule_SubscriberDaoFactory

internal class TariffChangeRepositoryImpl_Factory : Factory<TariffChangeRepositoryImpl> {
  /**
   * Backed by an InstanceFactory, so get() returns the single SubscriberId that was given when
   * that factory was made.
   */
  private val subscriberIdProvider: Provider<SubscriberId>

  private val subscriberDaoProvider: Provider<SubscriberDao>

  private val availableTariffDaoProvider: Provider<AvailableTariffDao>

  private val tariffTerminationProcessingStateDaoProvider:
      Provider<TariffTerminationProcessingStateDao>

  /**
   * The out-projection lets a provider of any ServiceDetailsDao subtype be assigned; get() then
   * yields its result as ServiceDetailsDao.
   */
  private val serviceDetailsDaoProvider: Provider<out ServiceDetailsDao>

  /**
   * The same out-projection applies here, accepting a provider of any SubscriptionDetailsDao
   * subtype.
   */
  private val subscriptionDetailsDaoProvider: Provider<out SubscriptionDetailsDao>

  private val tariffChangeApiClientProvider: Provider<TariffChangeApiClient>

  /**
   * Kept as the concrete factory type rather than as a Provider; the shown code uses only its
   * get().
   */
  private val callMeBackApiClientProvider: CallMeBackSubscriberModule_SubscriberCallMeBackApiClientFactory

  private val modificationIdGeneratorProvider: Provider<MutationIdGenerator>

  private val dispatcherProvider: Provider<DispatcherProvider>

  /**
   * Every parameter except dispatcherProvider is a specific factory type, so callers must pass
   * those classes. dispatcherProvider accepts any Provider<DispatcherProvider>.
   */
  public constructor(
    subscriberIdProvider: InstanceFactory<SubscriberId>,
    subscriberDaoProvider: SubscriberAppModule_SubscriberDaoFactory,
    availableTariffDaoProvider: AvailableTariffDao_Factory,
    tariffTerminationProcessingStateDaoProvider: TariffTerminationProcessingStateDao_Factory,
    serviceDetailsDaoProvider: ServiceDetailsDaoImpl_Factory,
    subscriptionDetailsDaoProvider: SubscriptionDetailsDaoImpl_Factory,
    tariffChangeApiClientProvider: TariffChangeApiClient_Factory,
    callMeBackApiClientProvider: CallMeBackSubscriberModule_SubscriberCallMeBackApiClientFactory,
    modificationIdGeneratorProvider: MutationModule_ModificationIdGeneratorFactory,
    dispatcherProvider: Provider<DispatcherProvider>,
  ) {
    // These assignments widen each factory to its field's Provider type, which requires every
    // factory class to implement the matching Provider.
    this.subscriberIdProvider = subscriberIdProvider
    this.subscriberDaoProvider = subscriberDaoProvider
    this.availableTariffDaoProvider = availableTariffDaoProvider
    this.tariffTerminationProcessingStateDaoProvider = tariffTerminationProcessingStateDaoProvider
    this.serviceDetailsDaoProvider = serviceDetailsDaoProvider
    this.subscriptionDetailsDaoProvider = subscriptionDetailsDaoProvider
    this.tariffChangeApiClientProvider = tariffChangeApiClientProvider
    this.callMeBackApiClientProvider = callMeBackApiClientProvider
    this.modificationIdGeneratorProvider = modificationIdGeneratorProvider
    this.dispatcherProvider = dispatcherProvider
  }

  /**
   * The arguments must stay in the order of TariffChangeRepositoryImpl's constructor. The
   * system clock is passed rather than taken from a provider.
   */
  public override fun `get`(): TariffChangeRepositoryImpl =
      TariffChangeRepositoryImpl(subscriberIdProvider.get(), subscriberDaoProvider.get(),
      availableTariffDaoProvider.get(), tariffTerminationProcessingStateDaoProvider.get(),
      serviceDetailsDaoProvider.get(), subscriptionDetailsDaoProvider.get(),
      tariffChangeApiClientProvider.get(), callMeBackApiClientProvider.get(),
      modificationIdGeneratorProvider.get(), Clock.System, dispatcherProvider.get())

  public companion object
}
