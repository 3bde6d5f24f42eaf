/*
 * Keeps one sync time per subscriber in the evdeRaSyncTimestamp table, apart from the document
 * rows. The read query listens only on that table's name, and both writes notify it, so observers
 * of syncTimestamp re-read after either write. Because updateSyncTimestamp changes nothing for a
 * subscriber without a row, the first time for a subscriber has to go through insertSyncTimestamp.
 */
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
   * Reads the first column with !!, so a stored NULL throws. A subscriber with no row yields no
   * result rather than zero.
   */
  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> =
      SyncTimestampQuery(subscriberId) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * The result value is the number of rows changed: zero when the subscriber has no row yet.
   */
  public fun updateSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId): QueryResult<Long> {
    // The driver's result is returned unchanged after notifying, and listeners are notified even
    // when no row changed.
    val result = driver.execute(2092115892,
        """UPDATE evdeRaSyncTimestamp SET syncTimestamp=? WHERE subscriberId=?""", 2) {
      bindLong(0, syncTimestamp)
      bindString(1, syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(2092115892) { emit ->
      emit("evdeRaSyncTimestamp")
    }
    return result
  }

  /**
   * Adds a new row for the subscriber. Unlike updateSyncTimestamp, it returns nothing, so there is
   * no row count to check here.
   */
  public fun insertSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId) {
    driver.execute(2092115893,
        """INSERT INTO evdeRaSyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)""", 2) {
      bindLong(0, syncTimestamp)
      bindString(1, syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    notifyQueries(2092115893) { emit ->
      emit("evdeRaSyncTimestamp")
    }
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
      bindString(0, syncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "EvdeRaSyncTimestamp.sq:syncTimestamp"
  }
}
