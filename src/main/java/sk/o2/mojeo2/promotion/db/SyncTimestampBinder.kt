/*
 * Fills the two parameters of a sync-timestamp statement: the raw timestamp at position 0 and, at
 * position 1, the subscriber ID encoded through the sync-timestamp adapter. Both kind values bind
 * in exactly the same way, so kind does not change the outcome.
 */
package sk.o2.mojeo2.promotion.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.subscriber.SubscriberId

class SyncTimestampBinder(
    val timestamp: Long,
    val queries: PromotionItemSyncTimestampQueries,
    val subscriberId: SubscriberId,
    val kind: Int
) : (SqlPreparedStatement) -> Unit {

    override fun invoke(statement: SqlPreparedStatement) {
        when (kind) {
            0 -> {
                statement.bindLong(0, timestamp)
                statement.bindString(1, queries.promotionItemSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
            }
            else -> {
                statement.bindLong(0, timestamp)
                statement.bindString(1, queries.promotionItemSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }
    }
}
