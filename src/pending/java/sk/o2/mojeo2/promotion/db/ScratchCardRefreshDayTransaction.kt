/*
 * Which kind an instance gets depends only on the order of the constructor parameters. The kind-0
 * instance creates, by itself, the kind-1 instance that its INSERT needs.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.promotion.ScratchCardRefreshDay
import sk.o2.subscriber.SubscriberId

/**
 * Kind 0 replaces the stored refresh day of a subscriber inside a transaction;
 * kind 1 binds the parameters of the insert statement.
 */
class ScratchCardRefreshDayTransaction : (Any?) -> Any? {

    val queries: PromotionScratchCardRefreshDayQueries
    val day: ScratchCardRefreshDay
    val subscriberId: SubscriberId
    val kind: Int

    constructor(
        queries: PromotionScratchCardRefreshDayQueries,
        subscriberId: SubscriberId,
        day: ScratchCardRefreshDay
    ) {
        this.queries = queries
        this.subscriberId = subscriberId
        this.day = day
        kind = 0
    }

    /**
     * Takes the same parameters as the constructor above, with day and subscriberId swapped. This
     * order yields kind 1.
     */
    constructor(
        queries: PromotionScratchCardRefreshDayQueries,
        day: ScratchCardRefreshDay,
        subscriberId: SubscriberId
    ) {
        this.queries = queries
        this.day = day
        this.subscriberId = subscriberId
        kind = 1
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val driver = queries.driver
            // The DELETE's single placeholder is bound by PromotionQueryBinder kind 13, which
            // reaches that class's else branch and reads arg as the queries object and context as
            // the subscriber ID.
            driver.x0(
                2144184625,
                "DELETE FROM promotionScratchCardRefreshDay\n    WHERE subscriberId=?",
                PromotionQueryBinder(13, queries, subscriberId)
            )
            // Passes the next integer identifier after the DELETE's, with a kind-1 instance of
            // this class as the binder for the INSERT's two placeholders.
            driver.x0(
                2144184626,
                "INSERT INTO promotionScratchCardRefreshDay(scratchCardRefreshDay, subscriberId)\n    VALUES (?, ?)",
                ScratchCardRefreshDayTransaction(queries, day, subscriberId)
            )
        }
        else -> {
            val statement = p1 as SqlPreparedStatement
            val adapter = queries.adapter
            // Placeholder order follows the INSERT column list: the encoded refresh day at 0 and
            // the encoded subscriber ID at 1.
            statement.bindString(0, adapter.scratchCardRefreshDayAdapter.encode(day))
            statement.bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    }
}
