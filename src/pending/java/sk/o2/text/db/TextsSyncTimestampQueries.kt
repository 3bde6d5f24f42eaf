package sk.o2.text.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

public class TextsSyncTimestampQueries(
  driver: SqlDriver,
  public val syncTimestampAdapter: TextsSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * LIMIT 1 reads at most the first row, whatever the table holds.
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
   * A null column gives ETag(null) without calling the id adapter.
   */
  public fun selectETag(): Query<ETag> = Query(-836479544, arrayOf("textsSyncTimestamp"), driver,
      "TextsSyncTimestamp.sq", "eTag", "SELECT eTag FROM textsSyncTimestamp LIMIT 1")
      { cursor ->
    ETag(
      cursor.getString(0)?.let { syncTimestampAdapter.idAdapter.decode(it) }
    )
  }
}
