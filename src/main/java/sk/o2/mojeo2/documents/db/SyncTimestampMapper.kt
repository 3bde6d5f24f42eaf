/*
 * Turns the first column of a cursor row, read as a nullable Long, into a SyncTimestamp through
 * mapper.
 */
package sk.o2.mojeo2.documents.db

import app.cash.sqldelight.db.SqlCursor

internal class SyncTimestampMapper :
    (Any?) -> Any? {
  val mapper: (Long?) -> Any? =
      { timestamp -> SyncTimestamp(timestamp) }

  override fun invoke(it: Any?): Any? {
    val cursor = it as SqlCursor
    return mapper.invoke(
        cursor.getLong(0),
    )
  }
}
