package sk.o2.config.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class ConfigSyncTimestampQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads the stored sync timestamp, taking at most one row. Listeners re-run it whenever
   * configSyncTimestamp is notified as changed.
   */
  public fun syncTimestampQuery(): Query<ConfigSyncTimestamp> {
    val mapper = ::ConfigSyncTimestamp
    return Query(542994905,
        arrayOf("configSyncTimestamp"), driver, "ConfigSyncTimestamp.sq", "syncTimestamp", "SELECT syncTimestamp FROM configSyncTimestamp LIMIT 1"
        ) { cursor ->
      mapper(
        cursor.getLong(0)
      )
    }
  }
}
