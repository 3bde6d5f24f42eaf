/*
 * Stores and reads a per-subscriber sync time in deviceBudgetSyncTimestamp. syncTimestamp returns
 * a live Query that re-runs when upsertSyncTimestamp notifies the shared table key.
 */
package sk.o2.mojeo2.devicebudget.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class DeviceBudgetSyncTimestampQueries(
  driver: SqlDriver,
  val adapter: DeviceBudgetSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * getLong(0) is passed on without !!, so a NULL column reaches the mapper as null.
   */
  fun <T : Any> syncTimestamp(subscriberId: SubscriberId, mapper: (syncTimestamp: Long?) -> T): Query<T> = SyncTimestampQuery(subscriberId) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  /**
   * Uses the SyncTimestamp constructor as the mapper.
   */
  fun syncTimestamp(subscriberId: SubscriberId): Query<SyncTimestamp> = syncTimestamp(subscriberId, ::SyncTimestamp)

  /**
   * One row per subscriber; a second save replaces the first.
   */
  fun upsertSyncTimestamp(subscriberId: SubscriberId, syncTimestamp: Long) {
    // Only a non-null time is written here, although the column and the reader allow null.
    driver.execute(752290000, """INSERT OR REPLACE INTO deviceBudgetSyncTimestamp(subscriberId, syncTimestamp) VALUES (?, ?)""", 2) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
      bindLong(1, syncTimestamp)
    }
    // This uses the same key as the listeners in SyncTimestampQuery, so observers of a
    // subscriber's time query again after each upsert.
    notifyQueries(752290000) { emit -> emit("deviceBudgetSyncTimestamp") }
  }

  private inner class SyncTimestampQuery<out T : Any>(
    internal val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("deviceBudgetSyncTimestamp", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("deviceBudgetSyncTimestamp", listener = listener)
    }

    /**
     * With no LIMIT, this returns every row whose encoded subscriber id matches the bound
     * argument.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(752289999, """SELECT syncTimestamp FROM deviceBudgetSyncTimestamp WHERE subscriberId=?""",
        mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    override fun toString(): String = "DeviceBudgetSyncTimestamp.sq:syncTimestamp"
  }
}
