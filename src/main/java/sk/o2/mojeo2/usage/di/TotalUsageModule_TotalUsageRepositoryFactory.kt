/*
 * Builds a UsageRepository for Dagger by taking a TotalUsageDao and a SubscriberId from its
 * providers and passing both to TotalUsageRepositoryImpl. The DAO factory is stored as a
 * Provider<out TotalUsageDao>, so it is used only through get().
 */
package sk.o2.mojeo2.usage.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.mojeo2.usage.TotalUsageDao
import sk.o2.mojeo2.usage.TotalUsageDaoImpl_Factory
import sk.o2.mojeo2.usage.TotalUsageRepositoryImpl
import sk.o2.mojeo2.usage.UsageRepository
import sk.o2.subscriber.SubscriberId

internal class TotalUsageModule_TotalUsageRepositoryFactory(
  totalUsageDao: TotalUsageDaoImpl_Factory,
  subscriberId: Provider<SubscriberId>,
) : Factory<UsageRepository> {
  private val totalUsageDao: Provider<out TotalUsageDao> = totalUsageDao
  private val subscriberId: Provider<SubscriberId> = subscriberId

  /**
   * Each call asks both providers again, so this factory caches nothing and any reuse comes from
   * the providers themselves.
   */
  override fun get(): UsageRepository =
    TotalUsageRepositoryImpl(totalUsageDao.get(), subscriberId.get())

  public companion object
}
