/*
 * Assembles a DraraTecRepositoryImpl from remote clients, DAOs, a SubscriberId, an id generator, a
 * transactor and a dispatcher provider. The constructor only stores the providers, widening
 * several concrete factory types to out-projected Provider fields. get() then asks each provider
 * once, in constructor order, adds Clock.System, and hands all fourteen values to newInstance,
 * which forwards them to the repository constructor. create() is the static way to build the
 * factory and does nothing beyond calling the constructor.
 */
package sk.o2.mojeo2.draratec

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditDao
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditDao_Factory
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory
import sk.o2.mojeo2.draratec.management.DraraTecInitialSetupDao
import sk.o2.mojeo2.draratec.management.DraraTecInitialSetupDao_Factory
import sk.o2.mojeo2.draratec.management.DraraTecSetupProcessingStateDao
import sk.o2.mojeo2.draratec.management.DraraTecSetupProcessingStateDao_Factory
import sk.o2.mojeo2.draratec.remote.DraraTecApiClient
import sk.o2.mojeo2.draratec.remote.DraraTecApiClientImpl_Factory
import sk.o2.mojeo2.subscriber.SubordinateSubscribersApiClient
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.services.ServiceDao
import sk.o2.services.ServiceDaoImpl_Factory
import sk.o2.services.remote.ServiceApiClient
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

/**
 * Builds a DraraTecRepositoryImpl from thirteen providers plus a clock. Nothing is resolved at
 * construction. Every get() resolves all providers again and returns a new repository.
 */
internal class DraraTecRepositoryImpl_Factory(
  draraTecApiClientProvider: DraraTecApiClientImpl_Factory,
  serviceApiClientProvider: Provider<ServiceApiClient>,
  subordinateSubscribersApiClientProvider: Provider<SubordinateSubscribersApiClient>,
  draraTecInitialSetupDaoProvider: DraraTecInitialSetupDao_Factory,
  draraTecSetupProcessingStateDaoProvider: DraraTecSetupProcessingStateDao_Factory,
  draraTecAdditionalVoiceAndMessagesCreditDaoProvider: DraraTecAdditionalVoiceAndMessagesCreditDao_Factory,
  draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoProvider: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory,
  serviceDaoProvider: ServiceDaoImpl_Factory,
  configDaoProvider: ConfigDaoImpl_Factory,
  subscriberIdProvider: InstanceFactory<SubscriberId>,
  modificationIdGeneratorProvider: MutationModule_ModificationIdGeneratorFactory,
  daoTransacterProvider: DatabaseModule_DaoTransacterFactory,
  dispatcherProvider: Provider<DispatcherProvider>
) : Factory<DraraTecRepositoryImpl> {
  /**
   * Takes the concrete DraraTecApiClientImpl_Factory but stores it as Provider<out
   * DraraTecApiClient>. The out projection accepts a provider of any subtype, so get() is typed as
   * the interface newInstance expects.
   */
  private val draraTecApiClientProvider: Provider<out DraraTecApiClient> = draraTecApiClientProvider

  /**
   * Already arrives as a Provider of the exact type, so no projection is needed here.
   */
  private val serviceApiClientProvider: Provider<ServiceApiClient> = serviceApiClientProvider

  /**
   * Arrives as an invariant Provider<SubordinateSubscribersApiClient>, so storing it as
   * Provider<out ...> only widens the static type and changes nothing at runtime.
   */
  private val subordinateSubscribersApiClientProvider: Provider<out SubordinateSubscribersApiClient> =
      subordinateSubscribersApiClientProvider

  /**
   * Concrete DAO factory widened to an out-projected Provider, as with the API client above.
   */
  private val draraTecInitialSetupDaoProvider: Provider<out DraraTecInitialSetupDao> =
      draraTecInitialSetupDaoProvider

  /**
   * The same widening applies: only the type of the get() result matters to newInstance.
   */
  private val draraTecSetupProcessingStateDaoProvider: Provider<out DraraTecSetupProcessingStateDao> =
      draraTecSetupProcessingStateDaoProvider

  /**
   * Kept as the concrete factory type, not a Provider. Its get() yields
   * DraraTecAdditionalVoiceAndMessagesCreditDao itself, the type newInstance takes.
   */
  private val draraTecAdditionalVoiceAndMessagesCreditDaoProvider:
      DraraTecAdditionalVoiceAndMessagesCreditDao_Factory =
      draraTecAdditionalVoiceAndMessagesCreditDaoProvider

  /**
   * The Impl factory's get() returns DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl,
   * and this assignment compiles only because that class is a subtype of the DAO interface held
   * here.
   */
  private val draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoProvider:
      Provider<out DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao> =
      draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoProvider

  /**
   * ServiceDaoImpl_Factory is widened to Provider<out ServiceDao>, so the repository sees only the
   * interface.
   */
  private val serviceDaoProvider: Provider<out ServiceDao> = serviceDaoProvider

  /**
   * ConfigDaoImpl_Factory likewise reaches newInstance as a plain ConfigDao.
   */
  private val configDaoProvider: Provider<out ConfigDao> = configDaoProvider

  /**
   * Backed by an InstanceFactory, which returns the one instance it was built with. Every
   * repository built by this factory therefore gets the same SubscriberId.
   */
  private val subscriberIdProvider: Provider<SubscriberId> = subscriberIdProvider

  private val modificationIdGeneratorProvider: Provider<out MutationIdGenerator> =
      modificationIdGeneratorProvider

  private val daoTransacterProvider: Provider<out DaoTransactor> = daoTransacterProvider

  /**
   * A Provider whose get() yields the DispatcherProvider itself. It is passed last to newInstance,
   * after the clock.
   */
  private val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider

  /**
   * Calls each provider's get() exactly once, left to right, so a provider that throws stops the
   * build and no repository is returned. Clock.System is passed directly rather than through a
   * provider, so a different clock can only be supplied by calling newInstance directly. Two calls
   * give two repositories; whether they share a DAO or client depends on how each underlying
   * provider scopes its value.
   */
  override fun `get`(): DraraTecRepositoryImpl = newInstance(draraTecApiClientProvider.get(),
      serviceApiClientProvider.get(), subordinateSubscribersApiClientProvider.get(),
      draraTecInitialSetupDaoProvider.get(), draraTecSetupProcessingStateDaoProvider.get(),
      draraTecAdditionalVoiceAndMessagesCreditDaoProvider.get(),
      draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoProvider.get(), serviceDaoProvider.get(),
      configDaoProvider.get(), subscriberIdProvider.get(), modificationIdGeneratorProvider.get(),
      daoTransacterProvider.get(), Clock.System, dispatcherProvider.get())

  public companion object {
    // Only forwards its thirteen arguments to the constructor. Each call makes a new factory and
    // resolves nothing.
    @JvmStatic
    public fun create(draraTecApiClientProvider: DraraTecApiClientImpl_Factory,
        serviceApiClientProvider: Provider<ServiceApiClient>,
        subordinateSubscribersApiClientProvider: Provider<SubordinateSubscribersApiClient>,
        draraTecInitialSetupDaoProvider: DraraTecInitialSetupDao_Factory,
        draraTecSetupProcessingStateDaoProvider: DraraTecSetupProcessingStateDao_Factory,
        draraTecAdditionalVoiceAndMessagesCreditDaoProvider: DraraTecAdditionalVoiceAndMessagesCreditDao_Factory,
        draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoProvider: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl_Factory,
        serviceDaoProvider: ServiceDaoImpl_Factory, configDaoProvider: ConfigDaoImpl_Factory,
        subscriberIdProvider: InstanceFactory<SubscriberId>,
        modificationIdGeneratorProvider: MutationModule_ModificationIdGeneratorFactory,
        daoTransacterProvider: DatabaseModule_DaoTransacterFactory,
        dispatcherProvider: Provider<DispatcherProvider>): DraraTecRepositoryImpl_Factory =
        DraraTecRepositoryImpl_Factory(draraTecApiClientProvider, serviceApiClientProvider,
        subordinateSubscribersApiClientProvider, draraTecInitialSetupDaoProvider,
        draraTecSetupProcessingStateDaoProvider, draraTecAdditionalVoiceAndMessagesCreditDaoProvider,
        draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoProvider, serviceDaoProvider,
        configDaoProvider, subscriberIdProvider, modificationIdGeneratorProvider,
        daoTransacterProvider, dispatcherProvider)

    // Parameter order must match the DraraTecRepositoryImpl constructor, with clock second to last
    // and dispatcherProvider last. A swap between two parameters of the same type would still
    // compile.
    @JvmStatic
    public fun newInstance(draraTecApiClient: DraraTecApiClient, serviceApiClient: ServiceApiClient,
        subordinateSubscribersApiClient: SubordinateSubscribersApiClient,
        draraTecInitialSetupDao: DraraTecInitialSetupDao,
        draraTecSetupProcessingStateDao: DraraTecSetupProcessingStateDao,
        draraTecAdditionalVoiceAndMessagesCreditDao: DraraTecAdditionalVoiceAndMessagesCreditDao,
        draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao:
            DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao, serviceDao: ServiceDao,
        configDao: ConfigDao, subscriberId: SubscriberId, modificationIdGenerator:
        MutationIdGenerator, daoTransacter: DaoTransactor, clock: Clock,
        dispatcherProvider: DispatcherProvider):
        DraraTecRepositoryImpl = DraraTecRepositoryImpl(draraTecApiClient, serviceApiClient,
        subordinateSubscribersApiClient, draraTecInitialSetupDao, draraTecSetupProcessingStateDao,
        draraTecAdditionalVoiceAndMessagesCreditDao, draraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao,
        serviceDao, configDao, subscriberId, modificationIdGenerator, daoTransacter, clock,
        dispatcherProvider)
  }
}
