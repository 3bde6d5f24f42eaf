/*
 * Reads and writes the cached texts and their sync state, running each query on the IO dispatcher
 * rather than the caller's. Texts, ETag and timestamp change together inside transactions, while
 * the timestamp can also be updated alone.
 */
package sk.o2.text

import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import sk.o2.net.ETag
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.text.db.TextsQueries
import sk.o2.text.db.TextsSyncTimestampQueries

@Inject
internal class TextsDao(
    val dispatcherProvider: DispatcherProvider,
    val textsQueries: TextsQueries,
    val textsSyncTimestampQueries: TextsSyncTimestampQueries
) {
    suspend fun loadSyncTimestamp(): Long? = withContext(dispatcherProvider.io) {
        // executeAsOneOrNull gives null when no row exists, so before the first sync the result is
        // null.
        textsSyncTimestampQueries.selectSyncTimestamp().executeAsOneOrNull()?.syncTimestamp
    }

    suspend fun loadETag(): ETag? = withContext(dispatcherProvider.io) {
        textsSyncTimestampQueries.selectETag().executeAsOneOrNull()?.eTag
    }

    // Texts and their sync data go together, so no timestamp or ETag outlives its texts.
    suspend fun clearTexts() = withContext(dispatcherProvider.io) {
        textsQueries.transaction {
            textsQueries.deleteAll()
            textsSyncTimestampQueries.deleteAll()
        }
    }

    /**
     * Deleting before inserting inside one transaction drops keys missing from the new map. A
     * failure rolls back to the old texts and sync data.
     */
    suspend fun replaceTexts(texts: Map<String, String>, eTag: ETag?, syncTimestamp: Long) =
        withContext(dispatcherProvider.io) {
            textsQueries.transaction {
                textsQueries.deleteAll()
                textsQueries.insert(texts)
                textsSyncTimestampQueries.updateETag(eTag)
                textsSyncTimestampQueries.updateSyncTimestamp(syncTimestamp)
            }
        }

    /**
     * Changes only the timestamp and leaves the texts and ETag as they are.
     */
    suspend fun updateSyncTimestamp(syncTimestamp: Long) = withContext(dispatcherProvider.io) {
        textsSyncTimestampQueries.updateSyncTimestamp(syncTimestamp)
    }
}
