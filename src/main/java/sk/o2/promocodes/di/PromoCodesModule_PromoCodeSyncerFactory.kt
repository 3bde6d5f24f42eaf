/*
 * Builds a PromoCodeSyncer from five dependencies: dispatcher provider, promo codes repository,
 * sync timestamp DAO, natural sync helper and subscriber id. All of them are resolved on every
 * get(). The timestamp DAO comes straight from PromoCodeSyncTimestampDao_Factory, so each syncer
 * built here gets its own new DAO. The subscriber id is the same held instance every time.
 */
package sk.o2.promocodes.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.promocodes.PromoCodeSyncTimestampDao
import sk.o2.promocodes.PromoCodeSyncTimestampDao_Factory
import sk.o2.promocodes.PromoCodeSyncer
import sk.o2.promocodes.PromoCodesRepository
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

/**
 * The repository is requested by its interface type, so the syncer receives whichever
 * implementation the graph binds for it.
 */
internal class PromoCodesModule_PromoCodeSyncerFactory(
  @JvmField public val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField public val promoCodesRepositoryProvider: Provider<PromoCodesRepository>,
  syncTimestampDaoFactory: PromoCodeSyncTimestampDao_Factory,
  naturalSyncHelperFactory: SyncUtilsModule_NaturalSyncHelperFactory,
  subscriberIdFactory: InstanceFactory<SubscriberId>,
) : Factory<PromoCodeSyncer> {
  @JvmField
  public val syncTimestampDaoProvider: Provider<PromoCodeSyncTimestampDao> = syncTimestampDaoFactory

  @JvmField
  public val naturalSyncHelperProvider: Provider<out NaturalSyncHelper> = naturalSyncHelperFactory

  @JvmField
  public val subscriberIdProvider: Provider<SubscriberId> = subscriberIdFactory

  /**
   * Every call resolves all five providers and returns a new PromoCodeSyncer.
   */
  override fun `get`(): PromoCodeSyncer =
      PromoCodeSyncer(dispatcherProvider.get(),
      promoCodesRepositoryProvider.get(), syncTimestampDaoProvider.get(),
      naturalSyncHelperProvider.get(), subscriberIdProvider.get())

  public companion object
}
