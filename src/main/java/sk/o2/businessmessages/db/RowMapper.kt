/*
 * Reads the eight columns of a business message row from a cursor and hands them, in order, to the
 * mapper lambda, returning whatever it produces. Ids, category and actions are decoded through the
 * query adapters on the way.
 */
package sk.o2.businessmessages.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils

/**
 * Reads a business message row and passes its columns to [mapper].
 */
class RowMapper(
  val mapper: (
    id: Any?, category: Any?, title: Any?, body: Any?, `when`: Any?, link: Any?, actions: Any?,
      isRead: Any?,
  ) -> Any?,
  val queries: BusinessMessageQueries,
  val kind: Int,
) : (SqlCursor) -> Any? {
  override fun invoke(info: SqlCursor): Any? {
  	return when (this.kind) {
    	// Every kind reads the same columns in the same order, so all branches give the same
    	// result.
    	0 -> {
        // Columns 2, 3, 4 and 7 are unwrapped with !!, so a null in any of them throws
        // NullPointerException. The link at 5 may stay null, and the actions at 6 are decoded only
        // when present; otherwise null reaches the mapper.
        mapper(
          ApprovalsUtils.readIdColumn(info, 0, queries.adapter.idAdapter),
          ApprovalsUtils.readIdColumn(info, 1, queries.adapter.categoryAdapter),
          info.getString(2)!!,
          info.getString(3)!!,
          info.getLong(4)!!,
          info.getString(5),
          info.getString(6)?.let { queries.adapter.actionsAdapter.decode(it) },
          info.getBoolean(7)!!
        )
      }
    	1 -> {
        mapper(
          ApprovalsUtils.readIdColumn(info, 0, queries.adapter.idAdapter),
          ApprovalsUtils.readIdColumn(info, 1, queries.adapter.categoryAdapter),
          info.getString(2)!!,
          info.getString(3)!!,
          info.getLong(4)!!,
          info.getString(5),
          info.getString(6)?.let { queries.adapter.actionsAdapter.decode(it) },
          info.getBoolean(7)!!
        )
      }
    	else -> {
        mapper(
          ApprovalsUtils.readIdColumn(info, 0, queries.adapter.idAdapter),
          ApprovalsUtils.readIdColumn(info, 1, queries.adapter.categoryAdapter),
          info.getString(2)!!,
          info.getString(3)!!,
          info.getLong(4)!!,
          info.getString(5),
          info.getString(6)?.let { queries.adapter.actionsAdapter.decode(it) },
          info.getBoolean(7)!!
        )
      }
    }
  }
}
