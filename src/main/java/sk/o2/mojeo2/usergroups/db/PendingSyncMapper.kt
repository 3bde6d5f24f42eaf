/*
 * Turns the first column of a cursor row, read as a nullable Boolean, into a HasPendingSync.
 */
package sk.o2.mojeo2.usergroups.db

import app.cash.sqldelight.db.SqlCursor

class PendingSyncMapper : Function1<SqlCursor, Any> {
  private val mapper = HasPendingSyncFunction.instance

  override fun invoke(cursor: SqlCursor): Any = mapper(
    cursor.getBoolean(0)
  )
}
