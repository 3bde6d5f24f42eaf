/*
 * Stores and reads one sync timestamp per subscriber in the promotionItemSyncTimestamp table.
 * setLastSyncTimestamp deletes the subscriber's row and inserts the new value, then notifies
 * listeners on the table name. SyncTimestampQuery registers on that same name, so an observed
 * syncTimestamp query re-runs after every set.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

public class PromotionItemSyncTimestampQueries(
  driver: SqlDriver,
  public val promotionItemSyncTimestampAdapter: PromotionItemSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
  /**
   * A subscriber with no stored row yields no result row. A present row must hold a non-null
   * timestamp, or the assertion throws.
   */
  public fun syncTimestamp(subscriberId: SubscriberId): Query<Long> = SyncTimestampQuery(subscriberId) {
      cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Replaces the subscriber's sync timestamp.
   */
  public fun setLastSyncTimestamp(subscriberId: SubscriberId, syncTimestamp: Long) {
    // Deleting first keeps at most one row per subscriber among these writes: setting 100 and then
    // 200 leaves a single row holding 200.
    driver.execute(1942876529,
        "DELETE FROM promotionItemSyncTimestamp WHERE subscriberId=?", 1) {
      bindString(0, promotionItemSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    driver.execute(1942876530,
        "INSERT INTO promotionItemSyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)", 2) {
      bindLong(0, syncTimestamp)
      bindString(1, promotionItemSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
    }
    // A single notification covers both statements and is sent after the insert.
    notifyQueries(1942876530) { emit -> emit("promotionItemSyncTimestamp") }
  }

  internal inner class SyncTimestampQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on the same table name that setLastSyncTimestamp emits.
     */
    public override fun addListener(listener: Query.Listener): Unit = driver.addListener("promotionItemSyncTimestamp",
        listener = listener)

    public override fun removeListener(listener: Query.Listener): Unit = driver.removeListener("promotionItemSyncTimestamp",
        listener = listener)

    public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1942876528,
        "SELECT syncTimestamp FROM promotionItemSyncTimestamp WHERE subscriberId=?", mapper, 1) {
          bindString(0,
              promotionItemSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
        }

    public override fun toString(): String = "PromotionItemSyncTimestamp.sq:syncTimestamp"
  }
}
