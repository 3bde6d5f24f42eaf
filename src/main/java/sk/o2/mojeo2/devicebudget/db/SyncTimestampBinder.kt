package sk.o2.mojeo2.devicebudget.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

/**
 * When invoked, binds a nullable timestamp and an encoded subscriber id to a prepared statement,
 * using the encoder from the given queries' adapter. kind only chooses between two identical
 * branches.
 */
internal class SyncTimestampBinder(
  internal val timestamp: Long?,
  internal val queries: DeviceBudgetSyncTimestampQueries,
  internal val subscriberId: SubscriberId,
  internal val kind: Int,
) : Function1<SqlPreparedStatement, Unit> {

  // Every kind binds the same two columns.
  public override fun invoke(statement: SqlPreparedStatement) {
    when (kind) {
      0 -> {
        // A null timestamp is bound as SQL NULL.
        statement.bindLong(0, timestamp)
        statement.bindString(1, queries.adapter.subscriberIdAdapter.encode(subscriberId))
      }
      else -> {
        statement.bindLong(0, timestamp)
        statement.bindString(1, queries.adapter.subscriberIdAdapter.encode(subscriberId))
      }
    }
  }
}
