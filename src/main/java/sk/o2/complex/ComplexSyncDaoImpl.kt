/*
 * Stores a last-sync timestamp and a pending-sync flag for each subscriber through SQLDelight
 * queries, and falls back to a default when a subscriber has no row. Both writes try an update
 * first and insert only if nothing was updated, all inside one transaction. The pending flag can
 * also be observed as a flow.
 */
package sk.o2.complex

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@Inject
class ComplexSyncDaoImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val timestampQueries: ComplexSyncTimestampQueries,
) : ComplexSyncDao {
    /**
     * A missing row gives 0. For example, a subscriber that was never saved reads as 0 rather than
     * null.
     */
    override fun getSyncTimestamp(subscriberId: SubscriberId): Long = timestampQueries
        .syncTimestamp(subscriberId)
        .executeAsOneOrNull()?.syncTimestamp ?: 0

    override fun saveSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId) {
        timestampQueries.transaction {
            // Insert a new row when the update touched none
            val updated = timestampQueries.updateSyncTimestamp(
                syncTimestamp = syncTimestamp,
                subscriberId = subscriberId,
            )
            // `value` is the affected-row count, so 0 means this subscriber has no row yet. The
            // transaction runs the update, the check and the insert together as one unit.
            if (updated.value == 0L) {
                timestampQueries.insertSyncTimestamp(
                    syncTimestamp = syncTimestamp,
                    subscriberId = subscriberId,
                )
            }
        }
    }

    override fun setPendingSync(subscriberId: SubscriberId, pendingSync: Boolean) {
        // Same as the timestamp: a subscriber without a row gets one.
        timestampQueries.transaction {
            val updated = timestampQueries.updatePendingSync(
                pendingSync = pendingSync,
                subscriberId = subscriberId,
            )
            // The same affected-row check applies: an insert happens only when the update matched
            // nothing.
            if (updated.value == 0L) {
                timestampQueries.insertPendingSync(
                    pendingSync = pendingSync,
                    subscriberId = subscriberId,
                )
            }
        }
    }

    /**
     * The flow emits again each time the query is notified of a change and maps the result on the
     * io dispatcher. A missing row emits false, so collectors never see null.
     */
    override fun observePendingSync(subscriberId: SubscriberId): Flow<Boolean> = timestampQueries
        .pendingSync(subscriberId)
        .asFlow()
        .mapToOneOrNull(dispatcherProvider.io)
        .map { it?.pendingSync ?: false }
}
