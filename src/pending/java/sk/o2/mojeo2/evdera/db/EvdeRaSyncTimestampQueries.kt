package sk.o2.mojeo2.evdera.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

public class EvdeRaSyncTimestampQueries(
  driver: SqlDriver,
  public val syncTimestampAdapter: EvdeRaSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * syncTimestamp must be non-null in a stored row, or mapping throws. A subscriber with no row
   * gives an empty result instead of a value.
   */
  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> =
      SyncTimestampQuery(subscriberId) { cursor ->
    cursor.getLong(0)!!
  }

  public inner class SyncTimestampQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens only on "evdeRaSyncTimestamp", so writes to evdeRa do not re-run this query.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("evdeRaSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("evdeRaSyncTimestamp", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(2092115891,
        """SELECT syncTimestamp FROM evdeRaSyncTimestamp WHERE subscriberId=?""", mapper, 1) {
      // The id passes through the same adapter the stored column uses, so the two forms match.
      bindString(0, syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "EvdeRaSyncTimestamp.sq:syncTimestamp"
  }
}
