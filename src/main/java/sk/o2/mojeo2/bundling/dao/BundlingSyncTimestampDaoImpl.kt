package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.BundlingSyncTimestampDao
import sk.o2.mojeo2.bundling.db.BundlingSyncTimestampQueries
import sk.o2.subscriber.SubscriberId

/**
 * Bound as the app-wide BundlingSyncTimestampDao, and every method selects its row by subscriber
 * id.
 */
@Inject
@ContributesBinding(scope = AppScope::class)
internal class BundlingSyncTimestampDaoImpl(
    private val queries: BundlingSyncTimestampQueries,
    private val dispatcherProvider: DispatcherProvider,
) : BundlingSyncTimestampDao {
    /**
     * Runs synchronously on the caller's thread, and a subscriber with no row yet reads as 0.
     */
    override fun getSyncTimestamp(subscriberId: SubscriberId): Long =
        queries.syncTimestampQuery(subscriberId)
            .executeAsOneOrNull()
            ?: 0L

    /**
     * Writes the acknowledged timestamp for id, and acknowledgeSyncTimestamp then wakes observers
     * of the table.
     */
    override fun setSyncTimestamp(syncTimestamp: Long, id: SubscriberId) {
        queries.transaction {
            queries.acknowledgeSyncTimestamp(syncTimestamp, id)
        }
    }

    /**
     * Re-queries on the default dispatcher after each table notification, and a missing row and a
     * null column both emit false.
     */
    override fun isPendingSync(subscriberId: SubscriberId): Flow<Boolean> =
        queries.pendingSyncQuery(subscriberId)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.default)
            .map { it?.pendingSync ?: false }

    /**
     * Forwards pending to a plain UPDATE, so it has an effect only after setSyncTimestamp has
     * stored a row for the subscriber.
     */
    override fun setPendingSync(subscriberId: SubscriberId, pending: Boolean) {
        queries.syncPendingSync(pending, subscriberId)
    }
}
