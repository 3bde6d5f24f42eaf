/*
 * A SQLDelight-backed DAO that tracks, per subscriber, the last bundling sync timestamp and a
 * pending-sync flag. The timestamp is read once, on demand, while the pending flag is observed as
 * a flow that re-queries on table changes. Writes go straight to the generated queries, and the
 * timestamp write is an upsert.
 */
package sk.o2.mojeo2.bundling

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.base.DispatcherProvider
import sk.o2.base.di.AppScope
import sk.o2.mojeo2.bundling.db.BundlingSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
class BundlingSyncTimestampDaoImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val queries: BundlingSyncTimestampQueries
) : BundlingSyncTimestampDao {

    /**
     * Returns 0 when the subscriber has no row. For example, a subscriber that was never synced
     * reads 0.
     */
    override fun getLastSyncTimestamp(subscriberId: SubscriberId): Long {
        return queries.getLastSyncTimestamp(subscriberId)
            .executeAsOneOrNull()?.sync_timestamp ?: 0
    }

    override fun saveSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId) {
        // The transaction runs the update, the change count and the possible insert as one unit on
        // the same connection. This keeps the count tied to this update and keeps writers from
        // inserting twice.
        queries.transaction {
            queries.updateSyncTimestamp(syncTimestamp, subscriberId)
            // No row was updated, so this subscriber has no timestamp yet
            if (queries.selectChanges().executeAsOne() == 0L) {
                queries.insertSyncTimestamp(syncTimestamp, subscriberId)
            }
        }
    }

    /**
     * Unlike saveSyncTimestamp, there is no insert fallback here.
     */
    override fun updatePendingSync(subscriberId: SubscriberId, newPendingSyncValue: Boolean) {
        queries.updatePendingSync(newPendingSyncValue, subscriberId)
    }

    /**
     * Runs the query on the io dispatcher and emits again after each table change. A missing row
     * maps to false.
     */
    override fun pendingSyncWithResetLocalState(subscriberId: SubscriberId): Flow<Boolean> {
        return queries.selectPendingSync(subscriberId)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io())
            .map { it?.pending_sync ?: false }
    }
}
