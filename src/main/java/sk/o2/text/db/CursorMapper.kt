/*
 * Each instance is fixed to one row mapping by the constructor that built it. invoke casts the
 * stored target back to its type and reads column 0 of the cursor.
 */
package sk.o2.text.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils

// kind 0 maps a syncTimestamp row, kind 1 reads the texts map column.
public class CursorMapper : Function1<Any, Any?> {
  private val kind: Int
  private val target: Any

  public constructor() {
    kind = 0
    target = ::SyncTimestamp
  }

  public constructor(queries: TextsQueries) {
    kind = 1
    target = queries
  }

  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(rawCursor: Any): Any? = when (kind) {
    0 -> {
      val mapper = target as (Long?) -> Any
      val cursor = rawCursor as SqlCursor
      mapper(cursor.getLong(0))
    }
    else -> {
      val queries = target as TextsQueries
      val cursor = rawCursor as SqlCursor
      ApprovalsUtils.readIdColumn(cursor, 0, queries.textsAdapter.mapAdapter)
    }
  }
}
