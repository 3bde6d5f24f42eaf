/*
 * Reads and writes the per-subscriber sync timestamp in the documentSyncTimestamp table.
 * syncTimestamp returns a Query that binds the encoded subscriber id and listens on the
 * "documentSyncTimestamp" key. upsert writes the row and then emits that same key, so an observed
 * timestamp re-runs after each upsert.
 */
package sk.o2.mojeo2.documents.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

public class DocumentSyncTimestampQueries(
    driver: SqlDriver,
    public val documentSyncTimestampAdapter: DocumentSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
    /**
     * Wraps the column value through the SyncTimestamp constructor reference.
     */
    public fun syncTimestamp(subscriberId: SubscriberId): Query<SyncTimestamp> =
        syncTimestamp(subscriberId, ::SyncTimestamp)

    /**
     * The column is read without !!, so a stored NULL reaches the mapper as null. A subscriber
     * with no row yields an empty result instead.
     */
    public fun <T : Any> syncTimestamp(subscriberId: SubscriberId, mapper: (Long?) -> T): Query<T> =
        SyncTimestampQuery(subscriberId) { cursor ->
        mapper(
            cursor.getLong(0)
        )
    }

    internal inner class SyncTimestampQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = -1709365190,
            sql = "SELECT syncTimestamp FROM documentSyncTimestamp WHERE subscriberId=?",
            mapper = function,
            parameters = 1,
            binders = { bindString(0, documentSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId)) }
        )

        override fun addListener(notifier: Query.Listener) {
            driver.addListener("documentSyncTimestamp", listener = notifier)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("documentSyncTimestamp", listener = listener)
        }

        override fun toString(): String = "DocumentSyncTimestamp.sq:syncTimestamp"
    }

    /**
     * INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing. A null
     * syncTimestamp is bound and stored as NULL.
     */
    public fun upsert(subscriberId: SubscriberId, syncTimestamp: Long?) {
        driver.execute(-358131870, "INSERT OR REPLACE INTO documentSyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)", 2) {
            bindLong(0, syncTimestamp)
            bindString(1, documentSyncTimestampAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        // Emits "documentSyncTimestamp", the key SyncTimestampQuery listens on, so observers see
        // the new value.
        notifyQueries(-358131870) { emit -> emit("documentSyncTimestamp") }
    }
}
