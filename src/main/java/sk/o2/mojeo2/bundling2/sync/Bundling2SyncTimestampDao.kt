/*
 * Stores the last sync time for each subscriber as an upsert. It updates the existing row and
 * inserts one only when no row matched.
 */
package sk.o2.mojeo2.bundling2.sync

import javax.inject.Inject
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.db.Bundling2SyncTimestampQueries
import sk.o2.subscriber.SubscriberId

internal class Bundling2SyncTimestampDao @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val queries: Bundling2SyncTimestampQueries,
) {
    fun saveSyncTimestamp(timestamp: Long, subscriberId: SubscriberId) {
        // The transaction groups the update, the count check and the insert, so they commit or
        // roll back together.
        queries.transaction {
            val insertedRows = queries.updateSyncTimestamp(
                syncTimestamp = timestamp,
                subscriberId = subscriberId,
            ).value
            // insert the row when the update changed nothing
            if (insertedRows == 0L) {
                queries.insertSyncTimestamp(
                    syncTimestamp = timestamp,
                    subscriberId = subscriberId,
                )
            }
        }
    }
}
