/*
 * Keeps the config sync timestamp in the configSyncTimestamp table. syncTimestampQuery reads it as
 * a ConfigSyncTimestamp that listens on that table, and insertSyncTimestamp writes a row, then
 * notifies the same table name so the query re-runs.
 */
package sk.o2.config.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class ConfigSyncTimestampQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun syncTimestampQuery(): Query<ConfigSyncTimestamp> {
    val mapper = ::ConfigSyncTimestamp
    // The !! is backed by syncTimestamp being NOT NULL; with no rows stored the query returns
    // nothing.
    return Query(542994905,
        arrayOf("configSyncTimestamp"), driver, "ConfigSyncTimestamp.sq", "syncTimestamp", "SELECT syncTimestamp FROM configSyncTimestamp LIMIT 1"
        ) { cursor ->
      mapper(
        cursor.getLong(0)!!
      )
    }
  }

  /**
   * Stores the sync timestamp under id, replacing the earlier row with that id.
   */
  public fun insertSyncTimestamp(id: Long, syncTimestamp: Long) {
    driver.execute(1_604_312_877, """INSERT OR REPLACE INTO configSyncTimestamp(id, syncTimestamp) VALUES (?, ?)""", 2) {
      bindLong(0, id)
      bindLong(1, syncTimestamp)
    }
    notifyQueries(1_604_312_877) { emit ->
      emit("configSyncTimestamp")
    }
  }
}
