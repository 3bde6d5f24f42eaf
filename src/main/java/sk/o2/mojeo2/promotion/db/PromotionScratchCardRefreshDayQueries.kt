/*
 * Reads and replaces the scratch card refresh day stored for each subscriber.
 * saveScratchCardRefreshDay runs a delete and an insert in one transaction, then notifies
 * listeners of the promotionScratchCardRefreshDay table. The query object registers its listeners
 * under that same table name, so an observed query re-runs after each save.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.promotion.ScratchCardRefreshDay
import sk.o2.subscriber.SubscriberId

public class PromotionScratchCardRefreshDayQueries(
  driver: SqlDriver,
  internal val adapter: PromotionScratchCardRefreshDay.Adapter,
) : TransacterImpl(driver) {

  /**
   * A NULL in column 0 maps to a null day. Column 1 is read with !!, so a NULL subscriberId
   * throws.
   */
  public fun promotionScratchCardRefreshDay(subscriberId: SubscriberId): Query<PromotionScratchCardRefreshDay> =
      PromotionScratchCardRefreshDayQuery(subscriberId) { cursor ->
        PromotionScratchCardRefreshDay(
          cursor.getString(0)?.let { adapter.scratchCardRefreshDayAdapter.decode(it) },
          adapter.subscriberIdAdapter.decode(cursor.getString(1)!!),
        )
      }

  /**
   * The DELETE precedes the INSERT so the subscriber keeps a single row with the new day.
   */
  public fun saveScratchCardRefreshDay(day: ScratchCardRefreshDay, subscriberId: SubscriberId) {
    // In one transaction, an exception from the insert rolls back the delete as well, so the
    // previous row is not lost.
    transaction {
      driver.execute(2144184625, "DELETE FROM promotionScratchCardRefreshDay\n    WHERE subscriberId=?", 1) {
        bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
      }
      driver.execute(
        2144184626,
        "INSERT INTO promotionScratchCardRefreshDay(scratchCardRefreshDay, subscriberId)\n    VALUES (?, ?)",
        2,
      ) {
        bindString(0, adapter.scratchCardRefreshDayAdapter.encode(day))
        bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
      }
    }
    // Called after the transaction block has returned, so listeners re-query data that has already
    // been committed.
    notifyQueries(-1986593408) { emit -> emit("promotionScratchCardRefreshDay") }
  }

  internal inner class PromotionScratchCardRefreshDayQuery<out T : Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The last argument, 1, is the parameter count and must match the single bindString in the
     * binder block.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(937027190,
        """
    |SELECT scratchCardRefreshDay, subscriberId
    |FROM promotionScratchCardRefreshDay WHERE subscriberId=?
    """.trimMargin(), mapper, 1) {
      bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
    }

    // Uses the same table name as the SELECT and the save; rename all together.
    override fun addListener(listener: Query.Listener) {
      driver.addListener("promotionScratchCardRefreshDay", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("promotionScratchCardRefreshDay", listener = listener)
    }

    override fun toString(): String = "PromotionScratchCardRefreshDay.sq:promotionScratchCardRefreshDay"
  }
}
