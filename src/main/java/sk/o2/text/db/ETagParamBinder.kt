/*
 * Binds an optional ETag as the first statement parameter, encoding it to a string with the
 * sync-timestamp id adapter.
 */
package sk.o2.text.db

import app.cash.sqldelight.db.SqlPreparedStatement

public class ETagParamBinder(
  private val tag: sk.o2.net.ETag?,
  private val queries: TextsSyncTimestampQueries,
  private val kind: Int,
) : Function1<Any, Unit> {
  public override operator fun invoke(rawStatement: Any) {
    val statement = rawStatement as SqlPreparedStatement
    when (kind) {
      // A null tag binds SQL NULL without calling the adapter, and every kind binds the same way.
      0 -> statement.bindString(0, if (tag != null) queries.syncTimestampAdapter.idAdapter.encode(tag) else null)
      else -> statement.bindString(0, if (tag != null) queries.syncTimestampAdapter.idAdapter.encode(tag) else null)
    }
  }
}
