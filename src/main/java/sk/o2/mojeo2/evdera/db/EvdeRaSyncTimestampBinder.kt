/*
 * Binds a sync timestamp at parameter 0 and the subscriber id, encoded by the adapter, at
 * parameter 1.
 */
package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

class EvdeRaSyncTimestampBinder(
  val timestamp: Long,
  val queries: EvdeRaSyncTimestampQueries,
  val subscriberId: SubscriberId,
  val caseIndex: Int
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // Both branches bind the same values, so caseIndex does not change the result.
    when (caseIndex) {
      0 -> {
        statement.bindLong(0, timestamp)
        statement.bindString(1, queries.syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
      }
      else -> {
        statement.bindLong(0, timestamp)
        statement.bindString(1, queries.syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
      }
    }
  }
}
