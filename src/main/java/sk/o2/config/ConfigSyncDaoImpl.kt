/*
 * Keeps the last sync time in a row always written with id 1, so reads expect at most one row.
 */
package sk.o2.config

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

import sk.o2.config.db.ConfigSyncTimestampQueries

@ContributesBinding(AppScope::class)
@Inject
public class ConfigSyncDaoImpl(
  private val configSyncTimestampQueries: ConfigSyncTimestampQueries,
) : ConfigSyncDao {

  override val lastSyncTimestamp: Long
    get() {
      val result = configSyncTimestampQueries.syncTimestampQuery().executeAsOneOrNull()
      // With no row yet, this returns 0, which is earlier than any real timestamp.
      return result?.syncTimestamp ?: 0L
    }

  override fun setLastSyncTimestamp(value: Long) {
    configSyncTimestampQueries.transaction {
      configSyncTimestampQueries.insertSyncTimestamp(
        id = 1L,
        syncTimestamp = value,
      )
    }
  }
}
