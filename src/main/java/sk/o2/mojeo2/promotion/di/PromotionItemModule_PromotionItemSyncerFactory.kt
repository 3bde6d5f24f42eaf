/*
 * Builds PromotionItemSyncerImpl instances for Dagger from six injected providers. The providers
 * are stored at construction and only resolved inside get(). Each syncer is seeded with its own
 * initial state.
 */
package sk.o2.mojeo2.promotion.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.promotion.PromotionItemDao
import sk.o2.mojeo2.promotion.PromotionItemDaoImpl_Factory
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.promotion.PromotionItemSyncTimestampDao
import sk.o2.mojeo2.promotion.PromotionItemSyncTimestampDaoImpl_Factory
import sk.o2.mojeo2.promotion.PromotionItemSyncer
import sk.o2.mojeo2.promotion.PromotionItemSyncerImpl
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class PromotionItemModule_PromotionItemSyncerFactory(
  dispatcherProvider: Provider<DispatcherProvider>,
  promotionItemRepository: Provider<PromotionItemRepository>,
  promotionItemSyncTimestampDao: PromotionItemSyncTimestampDaoImpl_Factory,
  promotionItemDao: PromotionItemDaoImpl_Factory,
  naturalSyncHelper: SyncUtilsModule_NaturalSyncHelperFactory,
  subscriberId: InstanceFactory<SubscriberId>,
) : Factory<PromotionItemSyncer> {
  private val dispatcherProvider: Provider<DispatcherProvider> = dispatcherProvider
  private val promotionItemRepository: Provider<PromotionItemRepository> = promotionItemRepository
  /**
   * Declared as `out PromotionItemSyncTimestampDao` so the Impl factory passed in can be held as a
   * provider of the DAO interface. The other concrete factory fields follow the same rule.
   */
  private val promotionItemSyncTimestampDao: Provider<out PromotionItemSyncTimestampDao> =
      promotionItemSyncTimestampDao
  private val promotionItemDao: Provider<out PromotionItemDao> = promotionItemDao
  private val naturalSyncHelper: Provider<out NaturalSyncHelper> = naturalSyncHelper
  private val subscriberId: Provider<SubscriberId> = subscriberId

  /**
   * Arguments are positional, so their order must match PromotionItemSyncerImpl's constructor.
   * Each call wraps a new PromotionItemSyncer.State seeded with Uninitialized. As a result, every
   * syncer built here starts from its own uninitialized state and never shares one.
   */
  override fun get(): PromotionItemSyncer =
      PromotionItemSyncerImpl(PromotionItemSyncer.State(Uninitialized), dispatcherProvider.get(),
      subscriberId.get(), promotionItemRepository.get(), promotionItemSyncTimestampDao.get(),
      promotionItemDao.get(), naturalSyncHelper.get())

  companion object
}
