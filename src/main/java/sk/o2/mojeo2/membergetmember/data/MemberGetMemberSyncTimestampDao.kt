/*
 * Stores and reads, per subscriber, the epoch-millisecond time written by the repository at each
 * sync.
 */
package sk.o2.mojeo2.membergetmember.data

import dev.zacsweers.metro.Inject
import sk.o2.mojeo2.membergetmember.db.MemberGetMemberSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

@Inject
class MemberGetMemberSyncTimestampDao(
    val syncTimestampQueries: MemberGetMemberSyncTimestampQueries,
) {
    /**
     * Replaces any earlier value for the subscriber through an upsert.
     */
    fun updateTimestamp(subscriberId: SubscriberId, timestamp: Long) {
        syncTimestampQueries.upsert(subscriberId, timestamp)
    }

    /**
     * 0 when the subscriber was never synced.
     */
    fun getSyncTimestamp(subscriberId: SubscriberId): Long =
        syncTimestampQueries.syncTimestamp(subscriberId).executeAsOneOrNull() ?: 0L
}
