/*
 * Assembles a PromotionItemRepositoryImpl from ten dependencies: the subscriber id, a DAO
 * transactor, four DAOs (promotion items, sync timestamps, scratch-card refresh days and config),
 * an NBO DAO, the promotion API client, a Clock and a DispatcherProvider. Seven constructor
 * parameters are plain parameters copied into Provider<out T> fields, while the other three stay
 * as declared @JvmField properties. Each get() asks every provider once for a value and builds a
 * new repository, and nothing is kept between calls.
 */
package sk.o2.mojeo2.promotion

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory
import sk.o2.mojeo2.nbo.NboDao
import sk.o2.mojeo2.promotion.remote.PromotionApiClientImpl_Factory
import sk.o2.sqldelight.DaoTransactor
import sk.o2.subscriber.SubscriberId

@Suppress("cast")
internal class PromotionItemRepositoryImpl_Factory(
  subscriberIdProvider: InstanceFactory<SubscriberId>,
  daoTransacterProvider: DatabaseModule_DaoTransacterFactory,
  promotionItemDaoProvider: PromotionItemDaoImpl_Factory,
  syncTimestampDaoProvider: PromotionItemSyncTimestampDaoImpl_Factory,
  refreshDayDaoProvider: PromotionScratchCardRefreshDayDao_Factory,
  configDaoProvider: ConfigDaoImpl_Factory,
  nboDaoProvider: Provider<NboDao>,
  @JvmField
  public val apiClientProvider: PromotionApiClientImpl_Factory,
  @JvmField
  public val clockProvider: Provider<Clock>,
  @JvmField
  public val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<PromotionItemRepositoryImpl> {
  /**
   * The subscriber id arrives through an InstanceFactory, which returns the instance it was
   * created with on each get(). Every repository this factory makes therefore shares that one id.
   */
  @JvmField
  public val subscriberIdProvider: Provider<out SubscriberId> = subscriberIdProvider

  @JvmField
  public val daoTransacterProvider: Provider<out DaoTransactor> = daoTransacterProvider

  /**
   * Widened from PromotionItemDaoImpl_Factory to a Provider of the PromotionItemDao interface, so
   * get() relies only on that type.
   */
  @JvmField
  public val promotionItemDaoProvider: Provider<out PromotionItemDao> = promotionItemDaoProvider

  @JvmField
  public val syncTimestampDaoProvider: Provider<out PromotionItemSyncTimestampDao> =
      syncTimestampDaoProvider

  @JvmField
  public val refreshDayDaoProvider: Provider<out PromotionScratchCardRefreshDayDao> =
      refreshDayDaoProvider

  @JvmField
  public val configDaoProvider: Provider<out ConfigDao> = configDaoProvider

  /**
   * nboDaoProvider already arrives as Provider<NboDao>; this field only relaxes it to Provider<out
   * NboDao> like the fields above.
   */
  @JvmField
  public val nboDaoProvider: Provider<out NboDao> = nboDaoProvider

  /**
   * All arguments come from providers, in constructor order.
   */
  public override fun `get`(): PromotionItemRepositoryImpl = PromotionItemRepositoryImpl(
      subscriberIdProvider.get(), daoTransacterProvider.get(), promotionItemDaoProvider.get(),
      syncTimestampDaoProvider.get(), refreshDayDaoProvider.get(), configDaoProvider.get(),
      nboDaoProvider.get(), apiClientProvider.get(), clockProvider.get(), dispatcherProvider.get())

  public companion object
}
