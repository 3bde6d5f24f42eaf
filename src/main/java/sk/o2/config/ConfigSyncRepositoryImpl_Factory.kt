/*
 * Assembles a ConfigSyncRepositoryImpl from an API client, a set of ConfigParseEntry values, a
 * config DAO and a sync DAO. Each get() asks all four factories again, and the parse entries
 * arrive as one Set built by a SetFactory.
 */
package sk.o2.config

import dagger.internal.Factory
import dagger.internal.SetFactory

internal data class ConfigSyncRepositoryImpl_Factory(
  private val setOfConfigApiClientAndSetOfConfigDaoImplAndConfigSyncDaoImplProvider:
      ConfigApiClient_Factory,
  private val setOfConfigParseEntryProvider: SetFactory<ConfigParseEntry>,
  private val configDaoImplProvider: ConfigDaoImpl_Factory,
  private val configSyncDaoImplFactory: ConfigSyncDaoImpl_Factory,
) : Factory<ConfigSyncRepositoryImpl> {
  override fun `get`(): ConfigSyncRepositoryImpl =
      ConfigSyncRepositoryImpl(apiClient = setOfConfigApiClientAndSetOfConfigDaoImplAndConfigSyncDaoImplProvider.get(),
      parseEntries = setOfConfigParseEntryProvider.get(), configDao = configDaoImplProvider.get(),
      configSyncDao = configSyncDaoImplFactory.get())

  public companion object
}
