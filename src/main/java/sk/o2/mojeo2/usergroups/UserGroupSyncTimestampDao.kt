/*
 * Stores per-subscriber user group sync state through generated SQLDelight queries: a timestamp of
 * the last sync and a pending-sync flag. isPendingSync emits again whenever the queried table
 * changes, runs the query on the io dispatcher and maps a missing flag to false, while
 * loadSyncTimestamp reads once, on the caller's thread.
 */
package sk.o2.mojeo2.usergroups

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.usergroups.db.UserGroupSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

@Inject
class UserGroupSyncTimestampDao(
    private val queries: UserGroupSyncTimestampQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    // A subscriber without a stored row is treated as not pending.
    fun isPendingSync(subscriberId: SubscriberId): Flow<Boolean> =
        queries
            .hasPendingSync(subscriberId) { isPendingSync -> Pending(isPendingSync) }
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
            .map { it?.isPendingSync ?: false }

    /**
     * Null when the subscriber's user groups were never synced.
     */
    fun loadSyncTimestamp(subscriberId: SubscriberId): Long? =
        queries.syncTimestamp(subscriberId).executeAsOneOrNull()

    fun setSyncTimestamp(subscriberId: SubscriberId, syncTimestamp: Long) =
        queries.setSyncTimestamp(syncTimestamp, subscriberId)

    fun setPendingSync(
        subscriberId: SubscriberId,
        isPendingSync: Boolean,
    ) =
        queries.setPendingSync(
            subscriberId = subscriberId,
            isPendingSync = isPendingSync,
        )

    /**
     * Non-null wrapper for the nullable flag column, so each row fits mapToOneOrNull; a null flag
     * and a missing row both become false.
     */
    private class Pending(val isPendingSync: Boolean?)
}
