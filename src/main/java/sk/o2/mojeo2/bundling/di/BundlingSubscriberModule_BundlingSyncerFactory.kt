/*
 * Builds a BundlingSyncerImpl for Dagger from seven dependencies: the dispatcher, the bundling,
 * avatar and cashback repositories, the avatar sync timestamp DAO, a natural sync helper and the
 * EvdeRa payment success notifier. Each get() resolves all seven and returns a new syncer. The
 * class is internal, so only code in the same module can create it.
 */
package sk.o2.mojeo2.bundling.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingCashbackRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.bundling.dao.BundlingAvatarSyncTimestampDao_Factory
import sk.o2.mojeo2.bundling.sync.BundlingSyncerImpl
import sk.o2.mojeo2.evdera.EvdeRaPaymentSuccessNotifier
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class BundlingSubscriberModule_BundlingSyncerFactory(
  @JvmField val dispatcherProvider: Provider<DispatcherProvider>,
  @JvmField val bundlingRepositoryProvider: Provider<BundlingRepository>,
  @JvmField val bundlingAvatarRepositoryProvider: Provider<BundlingAvatarRepository>,
  @JvmField val bundlingAvatarSyncTimestampDaoProvider: BundlingAvatarSyncTimestampDao_Factory,
  @JvmField val bundlingCashbackRepositoryProvider: Provider<BundlingCashbackRepository>,
  @JvmField val naturalSyncHelperProvider: SyncUtilsModule_NaturalSyncHelperFactory,
  @JvmField val evdeRaPaymentSuccessNotifierProvider: Provider<EvdeRaPaymentSuccessNotifier>,
) : Factory<BundlingSyncer> {
  override fun get(): BundlingSyncer = BundlingSyncerImpl(dispatcherProvider.get(),
      bundlingRepositoryProvider.get(), bundlingAvatarRepositoryProvider.get(),
      bundlingAvatarSyncTimestampDaoProvider.get(), bundlingCashbackRepositoryProvider.get(),
      naturalSyncHelperProvider.get(),
      evdeRaPaymentSuccessNotifierProvider.get())

  public companion object {
}
}
