/*
 * Reads and stores, per subscriber, the time of the last promotion item sync.
 */
package sk.o2.mojeo2.promotion

import sk.o2.subscriber.SubscriberId

interface PromotionItemSyncTimestampDao {
    fun getLastSyncTimestamp(subscriber: SubscriberId): Long

    fun setLastSyncTimestamp(
        timestamp: Long,
        subscriberId: SubscriberId,
    )
}
