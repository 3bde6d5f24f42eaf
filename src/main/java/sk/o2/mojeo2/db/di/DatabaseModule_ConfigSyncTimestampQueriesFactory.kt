package sk.o2.mojeo2.db.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.config.db.ConfigSyncTimestampQueries
import sk.o2.mojeo2.db.AppDatabase

/**
 * Dagger-era factory of DatabaseModule.configSyncTimestampQueries, which the parked config
 * factories take as their queries provider.
 */
internal class DatabaseModule_ConfigSyncTimestampQueriesFactory(
  private val appDatabaseProvider: Provider<AppDatabase>,
) : Factory<ConfigSyncTimestampQueries> {
  override fun get(): ConfigSyncTimestampQueries =
    DatabaseModule.configSyncTimestampQueries(appDatabaseProvider.get())

  public companion object
}
