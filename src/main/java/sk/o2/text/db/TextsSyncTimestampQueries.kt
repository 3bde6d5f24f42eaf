/*
 * Reads and writes the textsSyncTimestamp table, which holds the texts sync timestamp and ETag.
 * Each update sets one column on every row and then notifies listeners of textsSyncTimestamp, so
 * queries from selectSyncTimestamp and selectETag re-run.
 */
package sk.o2.text.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class TextsSyncTimestampQueries(
  driver: SqlDriver,
  public val syncTimestampAdapter: TextsSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads only the first row. With no row, the query returns nothing rather than a null timestamp.
   */
  public fun selectSyncTimestamp(): Query<SyncTimestamp> = Query(
      2002093384, arrayOf("textsSyncTimestamp"), driver, "TextsSyncTimestamp.sq",
      "syncTimestamp", "SELECT syncTimestamp FROM textsSyncTimestamp LIMIT 1"
      ) { cursor ->
    SyncTimestamp(
      cursor.getLong(0)
    )
  }

  /**
   * A null eTag column gives ETag(null). Otherwise the string is decoded by the id adapter.
   */
  public fun selectETag(): Query<ETag> = Query(-836479544, arrayOf("textsSyncTimestamp"), driver,
      "TextsSyncTimestamp.sq", "eTag", "SELECT eTag FROM textsSyncTimestamp LIMIT 1")
      { cursor ->
    ETag(
      cursor.getString(0)?.let { syncTimestampAdapter.idAdapter.decode(it) }
    )
  }

  // The table holds one row (id 1); each update creates it first when it is missing.
  public fun updateSyncTimestamp(syncTimestamp: Long?) {
    driver.execute(2002093385, "INSERT OR IGNORE INTO textsSyncTimestamp(id) VALUES (1)", 0)
    val binder = LongParamBinder(0, syncTimestamp)
    // The UPDATE has no WHERE clause, so it changes every row and relies on the table holding one.
    driver.execute(2002093386, "UPDATE textsSyncTimestamp SET syncTimestamp = ?", 1) { binder(this) }
    notifyQueries(2002093386) { emit -> emit("textsSyncTimestamp") }
  }

  public fun updateETag(eTag: sk.o2.net.ETag?) {
    // Shares identifier 2002093385 with the identical INSERT in updateSyncTimestamp, so the driver
    // can reuse one cached statement.
    driver.execute(2002093385, "INSERT OR IGNORE INTO textsSyncTimestamp(id) VALUES (1)", 0)
    val binder = ETagParamBinder(eTag, this, 0)
    driver.execute(2002093387, "UPDATE textsSyncTimestamp SET eTag = ?", 1) { binder(this) }
    notifyQueries(2002093387) { emit -> emit("textsSyncTimestamp") }
  }

  /**
   * After this, both selects return no row until the next update recreates row 1.
   */
  public fun deleteAll() {
    driver.execute(2002093388, "DELETE FROM textsSyncTimestamp", 0)
    notifyQueries(2002093388) { emit -> emit("textsSyncTimestamp") }
  }
}
