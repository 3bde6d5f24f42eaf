/*
 * Reads and writes the sync timestamp stored for each subscriber through a SqlDriver. save binds
 * its values through PromoCodeSyncTimestampBinder and then notifies the promoCodeSyncTimestamp
 * table. Any SyncTimestampQuery listening on that table then runs again and sees the new value.
 */
package sk.o2.promocodes.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

public class PromoCodeSyncTimestampQueries(
  driver: SqlDriver,
  public val adapter: PromoCodeSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * Column 0 is read with !!, so a NULL syncTimestamp throws. A subscriber with no row yields no
   * rows, so the mapper is never called.
   */
  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> = SyncTimestampQuery(subscriberId) {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Stores the subscriber's sync timestamp, replacing the earlier one.
   */
  public fun save(syncTimestamp: Long, subscriberId: SubscriberId) {
    // Mode 0 is passed here, although both binder modes bind the values the same way.
    driver.execute(2_040_519_883, """
        |INSERT OR REPLACE INTO promoCodeSyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)
        """.trimMargin(), 2, PromoCodeSyncTimestampBinder(syncTimestamp, this, subscriberId, 0))
    notifyQueries(2_040_519_883) { emit -> emit("promoCodeSyncTimestamp") }
  }

  public inner class SyncTimestampQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("promoCodeSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("promoCodeSyncTimestamp", listener = listener)
    }

    /**
     * LIMIT 1 returns at most one timestamp, even if several rows share the subscriber id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(
      identifier = -38030412,
      sql = "SELECT syncTimestamp FROM promoCodeSyncTimestamp WHERE subscriberId=? LIMIT 1",
      mapper = mapper,
      parameters = 1
    ) {
        bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
      }

    override fun toString(): String = "PromoCodeSyncTimestamp.sq:syncTimestamp"
  }
}
