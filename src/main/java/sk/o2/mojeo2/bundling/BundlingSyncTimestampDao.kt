/*
 * Stores a sync timestamp and a pending-sync flag for each subscriber, and exposes the flag as a
 * Flow so that callers can observe its changes.
 */
package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

interface BundlingSyncTimestampDao {
    fun getSyncTimestamp(subscriberId: SubscriberId): Long

    fun isPendingSync(subscriberId: SubscriberId): Flow<Boolean>

    fun setPendingSync(subscriberId: SubscriberId, pendingSync: Boolean)

    fun setSyncTimestamp(timestamp: Long, subscriberId: SubscriberId)
}
