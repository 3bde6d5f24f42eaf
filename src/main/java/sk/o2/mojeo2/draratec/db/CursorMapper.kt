package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.db.SqlCursor
import sk.o2.approvals.db.ApprovalsUtils

// Row mappers of the kid SIM queries, picked by kind.
class CursorMapper(
  private val kind: Kind,
  private val thisRef: Any
) : (SqlCursor) -> Any? {
  override fun invoke(cursor: SqlCursor): Any? {
    return when (kind) {
      Kind.PENDING_SYNC -> {
      thisRef as (Any?) -> Any?
      
      thisRef(cursor.getBoolean(0))
    }
      // Column 0 must be non-null, or the assertion throws. Column 1 may be null and is passed
      // through unchanged.
      Kind.CREDIT -> {
      thisRef as (Double, Long?) -> Any?
      
      thisRef(cursor.getDouble(0)!!, cursor.getLong(1))
    }
      // Uses the same decoding as the subscriberIdByDraraTecSetupProcessingState mapper.
      Kind.SUBSCRIBER_ID -> {
      thisRef as DraraTecSetupProcessingStateQueries
      
      ApprovalsUtils.readIdColumn(cursor, 0,
          thisRef.DraraTecSetupProcessingStateAdapter.subscriberIdAdapter)
    }
    }
  }

  enum class Kind {
    PENDING_SYNC,
    CREDIT,
    SUBSCRIBER_ID
  }
}
