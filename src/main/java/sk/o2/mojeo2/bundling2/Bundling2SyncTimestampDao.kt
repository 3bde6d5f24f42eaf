/*
 * Per-subscriber storage contract for a pending-sync flag, which can be observed as a Flow, and
 * for a stored sync timestamp.
 */
package sk.o2.mojeo2.bundling2

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

public interface Bundling2SyncTimestampDao {
    public fun setPendingSync(
        subscriberId: SubscriberId,
        pendingSync: Boolean,
    )

    public fun isPendingSync(subscriberId: SubscriberId): Flow<Boolean>

    public fun getSyncTimestamp(subscriberId: SubscriberId): Long

    /**
     * The timestamp comes before the subscriber id here, unlike the order in the other methods.
     */
    public fun updateSyncTimestamp(finishSyncRequestTimestamp: Long, subscriberId: SubscriberId)
}
