package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.nbo.confirmactivation.ConfirmActivationStateFunction
import sk.o2.subscriber.SubscriberId

public class PromotionScratchCardRefreshDayQueries(
  driver: SqlDriver,
  private val PromotionScratchCardRefreshDayAdapter: PromotionScratchCardRefreshDay.Adapter,
) : TransacterImpl(driver) {
  /**
   * The row mapper is a ConfirmActivationStateFunction, so the result type is known here only as
   * Any.
   */
  public fun createScratchCardRefreshDayQuery(subscriberId: SubscriberId): Query<Any> =
      PromotionScratchCardRefreshDayQuery(subscriberId, ConfirmActivationStateFunction(25, this))

  public inner class PromotionScratchCardRefreshDayQuery<out Any : kotlin.Any>(
    public val subscriberId: SubscriberId,
    mapper: (SqlCursor) -> Any,
  ) : Query<Any>(mapper) {
    // The 1 passed is the placeholder count and must match the single ? bound at index 0 below.
    override fun <R> a(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(937027190,
        """
    |SELECT scratchCardRefreshDay
    |FROM promotionScratchCardRefreshDay WHERE subscriberId=?
    """.trimMargin(), function, 1) {
      bindString(0, PromotionScratchCardRefreshDayAdapter.subscriberIdAdapter.b(subscriberId))
    }

    override fun d(listener: Query.Listener) {
      // Uses the same table name as the SELECT and the override below; rename all three together.
      driver.k2(arrayOf("promotionScratchCardRefreshDay"), listener)
    }

    override fun e(listener: Query.Listener) {
      driver.Z0(arrayOf("promotionScratchCardRefreshDay"), listener)
    }

    override fun toString(): String = "PromotionScratchCardRefreshDay.sq:promotionScratchCardRefreshDay"
  }
}
