/*
 * Declares per-subscriber storage of a last-sync timestamp and a pending-sync flag, with the flag
 * also observable as a Flow.
 */
package sk.o2.complex

import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

interface ComplexSyncDao {
    fun getSyncTimestamp(subscriberId: SubscriberId): Long
    fun saveSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId)
    fun setPendingSync(subscriberId: SubscriberId, pendingSync: Boolean)
    fun observePendingSync(subscriberId: SubscriberId): Flow<Boolean>
}
