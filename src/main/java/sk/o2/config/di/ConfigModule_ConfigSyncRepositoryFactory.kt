/*
 * Assembles the config sync repository from the API client, the set of config parse entries, the
 * config DAO and the sync DAO. Each one is fetched from its provider when get() runs.
 */
package sk.o2.config.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.config.ConfigApiClient
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigParseEntry
import sk.o2.config.ConfigSyncDao
import sk.o2.config.ConfigSyncRepository
import sk.o2.config.ConfigSyncRepositoryImpl

class ConfigModule_ConfigSyncRepositoryFactory(
  @JvmField public val configApiClient: Provider<ConfigApiClient>,
  @JvmField public val parseEntries: Provider<Set<ConfigParseEntry>>,
  @JvmField public val configDao: Provider<ConfigDao>,
  @JvmField public val configSyncDao: Provider<ConfigSyncDao>,
) : Factory<ConfigSyncRepository> {
  /**
   * Named arguments map each dependency to its parameter whatever the parameter order, so the
   * constructor's order can change without breaking this call.
   */
  public override fun `get`(): ConfigSyncRepository =
      ConfigSyncRepositoryImpl(apiClient = configApiClient.get(), parseEntries =
      parseEntries.get(), configDao = configDao.get(), configSyncDao = configSyncDao.get())

  public companion object
}
