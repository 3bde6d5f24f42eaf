/*
 * Assembles PromoCodesRepositoryImpl from nine constructor arguments. Eight come from providers
 * resolved on every get(), and the clock is fixed to Clock.System. The DAO, timestamp DAO and API
 * client are other factories in this package, so one get() here calls their get() in turn. That
 * builds a fresh set of those objects for every repository created.
 */
package sk.o2.promocodes

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mutation.MutationIdGenerator
import sk.o2.mutation.di.MutationModule_ModificationIdGeneratorFactory
import sk.o2.promocodes.remote.PromoCodesApiClient
import sk.o2.promocodes.remote.PromoCodesApiClientImpl_Factory
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

/**
 * Some dependencies arrive as concrete factory types and are exposed below as Provider fields. The
 * others are stored as given.
 */
internal class PromoCodesRepositoryImpl_Factory(
  apiClientFactory: PromoCodesApiClientImpl_Factory,
  subscriberIdFactory: InstanceFactory<SubscriberId>,
  daoFactory: PromoCodeDao_Factory,
  @JvmField public val syncTimestampDaoProvider: PromoCodeSyncTimestampDao_Factory,
  @JvmField public val processingStateHolderProvider: Provider<PromoCodeProcessingStateHolder>,
  modificationIdGeneratorFactory: MutationModule_ModificationIdGeneratorFactory,
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  daoTransacterFactory: DatabaseModule_DaoTransacterFactory,
) : Factory<PromoCodesRepositoryImpl> {
  @JvmField
  public val apiClientProvider: Provider<out PromoCodesApiClient> = apiClientFactory

  /**
   * Backed by an InstanceFactory, so every call returns the same SubscriberId object.
   */
  @JvmField
  public val subscriberIdProvider: Provider<SubscriberId> = subscriberIdFactory

  @JvmField
  public val daoProvider: Provider<PromoCodeDao> = daoFactory

  /**
   * Exposed as Provider<out MutationIdGenerator>, so the repository sees only the
   * MutationIdGenerator type, whatever the factory's concrete type is.
   */
  @JvmField
  public val modificationIdGeneratorProvider: Provider<out MutationIdGenerator> =
      modificationIdGeneratorFactory

  @JvmField
  public val daoTransacterProvider: Provider<out DaoTransactor> = daoTransacterFactory

  /**
   * Argument order must match the repository constructor. Clock.System is passed directly, so the
   * time source cannot be replaced through these providers.
   */
  override fun `get`(): PromoCodesRepositoryImpl =
      PromoCodesRepositoryImpl(apiClientProvider.get(),
      subscriberIdProvider.get(), daoProvider.get(), syncTimestampDaoProvider.get(),
      processingStateHolderProvider.get(), modificationIdGeneratorProvider.get(),
      dispatcherProvider.get(), Clock.System, daoTransacterProvider.get())

  public companion object
}
