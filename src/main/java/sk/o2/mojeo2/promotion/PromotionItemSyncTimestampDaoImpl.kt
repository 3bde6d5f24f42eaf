/*
 * Keeps each subscriber's last promotion item sync time in the database through generated queries,
 * bound app-wide as the timestamp interface's implementation.
 */
package sk.o2.mojeo2.promotion

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.promotion.db.PromotionItemSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class PromotionItemSyncTimestampDaoImpl(
    private val queries: PromotionItemSyncTimestampQueries,
) : PromotionItemSyncTimestampDao {
    override fun getLastSyncTimestamp(subscriber: SubscriberId): Long {
        // A subscriber with no stored row reads as 0, as if never synced.
        return queries.syncTimestamp(subscriber).executeAsOneOrNull() ?: 0L
    }

    override fun setLastSyncTimestamp(
        timestamp: Long,
        subscriberId: SubscriberId,
    ) {
        queries.transaction {
            queries.setLastSyncTimestamp(
                subscriberId = subscriberId,
                syncTimestamp = timestamp,
            )
        }
    }
}
