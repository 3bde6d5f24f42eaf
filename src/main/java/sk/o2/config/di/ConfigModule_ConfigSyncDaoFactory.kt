/*
 * Builds a ConfigSyncDaoImpl over the sync-timestamp queries on each call.
 */
package sk.o2.config.di

import dagger.internal.Factory
import sk.o2.config.ConfigSyncDao
import sk.o2.config.ConfigSyncDaoImpl
import sk.o2.mojeo2.db.di.DatabaseModule_ConfigSyncTimestampQueriesFactory

/**
 * This class takes the concrete queries factory rather than a Provider, and internal limits its
 * use to the same Kotlin module.
 */
internal class ConfigModule_ConfigSyncDaoFactory(
  @JvmField public val configSyncTimestampQueries: DatabaseModule_ConfigSyncTimestampQueriesFactory,
) : Factory<ConfigSyncDao> {
  public override fun `get`(): ConfigSyncDao =
      ConfigSyncDaoImpl(configSyncTimestampQueries.get())

  public companion object
}
