/*
 * Builds a ConfigSyncer for Dagger by taking a dispatcher and a repository from providers and
 * asking two sibling factories for the DAO and the sync helper. Nothing is cached here, so each
 * get() constructs a fresh ConfigSyncer.
 */
package sk.o2.config.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigSyncDaoImpl_Factory
import sk.o2.config.ConfigSyncRepository
import sk.o2.config.ConfigSyncer
import sk.o2.sync.di.SyncUtilsModule_NaturalSyncHelperFactory

internal class ConfigModule_ConfigSyncerFactory(
  public val dispatcherProvider: Provider<DispatcherProvider>,
  public val repositoryProvider: Provider<ConfigSyncRepository>,
  public val daoFactory: ConfigSyncDaoImpl_Factory,
  public val naturalSyncHelperFactory: SyncUtilsModule_NaturalSyncHelperFactory,
) : Factory<ConfigSyncer> {
  /**
   * Named arguments are evaluated in the order written, so the DAO is requested before the sync
   * helper.
   */
  override fun get(): ConfigSyncer = ConfigSyncer(
    dispatcherProvider = dispatcherProvider.get(),
    configRepository = repositoryProvider.get(),
    configSyncDao = daoFactory.get(),
    naturalSyncHelper = naturalSyncHelperFactory.get(),
  )

  public companion object
}
