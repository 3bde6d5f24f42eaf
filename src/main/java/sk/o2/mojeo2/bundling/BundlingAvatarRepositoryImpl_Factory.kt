/*
 * Dagger Factory that assembles a BundlingAvatarRepositoryImpl from two DAO factories, an API
 * client factory, a DAO transacter factory and a dispatcher provider. Nothing is cached here, so
 * each get() asks every held factory for its value again.
 */
package sk.o2.mojeo2.bundling

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import kotlin.time.Clock
import sk.o2.mojeo2.bundling.dao.BundlingAvatarDao_Factory
import sk.o2.mojeo2.bundling.dao.BundlingAvatarSyncTimestampDao_Factory
import sk.o2.mojeo2.bundling.remote.BundlingAvatarApiClientImpl_Factory
import sk.o2.mojeo2.db.di.DatabaseModule_DaoTransacterFactory

internal class BundlingAvatarRepositoryImpl_Factory(
  val avatarDao: BundlingAvatarDao_Factory,
  val syncTimestampDao: BundlingAvatarSyncTimestampDao_Factory,
  val apiClient: BundlingAvatarApiClientImpl_Factory,
  val daoTransacter: DatabaseModule_DaoTransacterFactory,
  val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<BundlingAvatarRepositoryImpl> {
  /**
   * Arguments are positional and must match the constructor's order; the clock is always
   * Clock.System, not an injected value.
   */
  override fun `get`(): BundlingAvatarRepositoryImpl = BundlingAvatarRepositoryImpl(avatarDao.get(),
      syncTimestampDao.get(), apiClient.get(), daoTransacter.get(), Clock.System,
      dispatcherProvider.get())

  companion object {}
}
