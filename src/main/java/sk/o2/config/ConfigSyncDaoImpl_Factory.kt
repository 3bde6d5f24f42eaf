/*
 * Creates a ConfigSyncDaoImpl from the sync-timestamp queries, which are obtained through a
 * concrete database module factory rather than a Provider and are fetched again on every get().
 */
package sk.o2.config

import dagger.internal.Factory
import sk.o2.mojeo2.db.di.DatabaseModule_ConfigSyncTimestampQueriesFactory

internal data class ConfigSyncDaoImpl_Factory(
  private val configSyncTimestampQueriesProvider: DatabaseModule_ConfigSyncTimestampQueriesFactory,
) : Factory<ConfigSyncDaoImpl> {
  override fun `get`(): ConfigSyncDaoImpl =
      ConfigSyncDaoImpl(configSyncTimestampQueries = configSyncTimestampQueriesProvider.get())

  public companion object
}
