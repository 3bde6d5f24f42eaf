/*
 * Binds a sync timestamp and an encoded subscriber id into a prepared statement. The two values
 * match the placeholders of the save statement in PromoCodeSyncTimestampQueries, whose adapter
 * encodes the id.
 */
package sk.o2.promocodes.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

// Binds the sync timestamp followed by the subscriber id; every mode binds the same way.
public class PromoCodeSyncTimestampBinder(
  public val syncTimestamp: Long,
  public val queries: PromoCodeSyncTimestampQueries,
  public val subscriberId: SubscriberId,
  public val mode: Int,
) : (SqlPreparedStatement) -> Unit {
  /**
   * Indexes 0 and 1 follow the INSERT column order: syncTimestamp, then subscriberId.
   */
  public override fun invoke(statement: SqlPreparedStatement) {
    when (mode) {
      0 -> {
        statement.bindLong(0, syncTimestamp)
        statement.bindString(1, subscriberId.let { queries.adapter.subscriberIdAdapter.encode(it) })
      }
      else -> {
        statement.bindLong(0, syncTimestamp)
        statement.bindString(1, subscriberId.let { queries.adapter.subscriberIdAdapter.encode(it) })
      }
    }
  }
}
