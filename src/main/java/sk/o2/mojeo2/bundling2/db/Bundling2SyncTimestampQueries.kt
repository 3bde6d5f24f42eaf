/*
 * Reads and writes a per-subscriber sync record in the bundling2SyncTimestamp table, holding a
 * timestamp and a nullable pending-sync flag. Every write encodes the subscriber through
 * adapter.idColumnAdapter, runs its SQL, then notifies under the table name. That is the same key
 * both query classes register their listeners under, so a live syncTimestamp or pendingSync query
 * runs again after any insert or update. Callers choose between insert and update themselves,
 * because an update for a subscriber with no row matches nothing.
 */
package sk.o2.mojeo2.bundling2.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

/**
 * Extending TransacterImpl lets writes run inside the driver's transactions and gives access to
 * notifyQueries, which reaches listeners registered on the table key.
 */
internal class Bundling2SyncTimestampQueries(
    driver: SqlDriver,
    val adapter: Bundling2SyncTimestamp.Adapter,
) : TransacterImpl(driver) {
    fun setPendingSync(
        pendingSync: Boolean?,
        subscriberId: SubscriberId,
    ): QueryResult<Long> {
        // An UPDATE reports how many rows it changed, so a subscriber without a row gets 0 here
        // and no row is created.
        val result = driver.execute(
            1701231374,
            """UPDATE bundling2SyncTimestamp SET pendingSync=? WHERE subscriberId=?""",
            2,
        ) {
            // A null pendingSync is bound as SQL NULL, which clears the flag rather than leaving
            // it as it was.
            bindBoolean(0, pendingSync)
            bindString(1, adapter.idColumnAdapter.encode(subscriberId))
        }
        // The notification comes after the write, so listeners that run again read the changed
        // data.
        notifyQueries(1701231374) { emit -> emit("bundling2SyncTimestamp") }
        return result
    }

    // The mapper always reads the timestamp column, so T is always Long.
    @Suppress("UNCHECKED_CAST")
    inner class SyncTimestampQuery<out T : Any>(
        val subscriberId: SubscriberId,
    ) : Query<T>({ cursor -> cursor.getLong(0)!! as T }) {
        // LIMIT 1 keeps the result to at most one row. A row whose syncTimestamp is NULL makes the
        // mapper's !! throw instead of returning a value.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>) =
            driver.executeQuery(
                identifier = 1751771389,
                sql = "SELECT syncTimestamp FROM bundling2SyncTimestamp WHERE subscriberId=? LIMIT 1",
                mapper = mapper,
                parameters = 1,
                binders = {
                    bindString(0, adapter.idColumnAdapter.encode(subscriberId))
                },
            )

        // Registering under the table name ties this query to the notifyQueries call in every
        // write method of this class.
        override fun addListener(listener: Listener) {
            driver.addListener(
                queryKeys = arrayOf("bundling2SyncTimestamp"),
                listener = listener,
            )
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener(
                queryKeys = arrayOf("bundling2SyncTimestamp"),
                listener = listener,
            )
        }

        override fun toString(): String = "Bundling2SyncTimestamp.sq:syncTimestamp"
    }

    inner class PendingSyncQuery<out T : Any>(
        val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Same lookup as SyncTimestampQuery, but the caller supplies the mapper, so the row is not
         * forced to a non-null value.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>) =
            driver.executeQuery(
                identifier = 1719769492,
                sql = "SELECT pendingSync FROM bundling2SyncTimestamp WHERE subscriberId=? LIMIT 1",
                mapper = mapper,
                parameters = 1,
                binders = {
                    bindString(0, adapter.idColumnAdapter.encode(subscriberId))
                },
            )

        override fun addListener(listener: Listener) {
            driver.addListener(
                queryKeys = arrayOf("bundling2SyncTimestamp"),
                listener = listener,
            )
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener(
                queryKeys = arrayOf("bundling2SyncTimestamp"),
                listener = listener,
            )
        }

        override fun toString(): String = "Bundling2SyncTimestamp.sq:pendingSync"
    }

    /**
     * Only syncTimestamp and subscriberId are written, so pendingSync has to be set afterwards
     * with setPendingSync on the row that now exists.
     */
    fun insertSyncTimestamp(
        syncTimestamp: Long,
        subscriberId: SubscriberId,
    ) {
        driver.execute(
            -417820348,
            """INSERT INTO bundling2SyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)""",
            2,
        ) {
            bindLong(0, syncTimestamp)
            bindString(1, adapter.idColumnAdapter.encode(subscriberId))
        }
        notifyQueries(-417820348) { emit -> emit("bundling2SyncTimestamp") }
    }

    /**
     * Returns a query with no rows when the subscriber has no record.
     */
    fun syncTimestamp(subscriberId: SubscriberId): Query<Long> =
        SyncTimestampQuery(subscriberId)

    /**
     * cursor.getBoolean can return null, and that value goes into PendingSync unchanged. No row
     * and a row with a NULL flag therefore stay distinct outcomes.
     */
    fun pendingSync(subscriberId: SubscriberId): Query<PendingSync> =
        PendingSyncQuery(subscriberId) { cursor ->
            PendingSync(
                pendingSync = cursor.getBoolean(0),
            )
        }

    /**
     * Behaves like setPendingSync: a count of 0 means no row existed, and listeners are notified
     * whatever the count.
     */
    fun updateSyncTimestamp(
        syncTimestamp: Long,
        subscriberId: SubscriberId,
    ): QueryResult<Long> {
        val result = driver.execute(
            1270183220,
            """UPDATE bundling2SyncTimestamp SET syncTimestamp=? WHERE subscriberId=?""",
            2,
        ) {
            bindLong(0, syncTimestamp)
            bindString(1, adapter.idColumnAdapter.encode(subscriberId))
        }
        notifyQueries(1270183220) { emit -> emit("bundling2SyncTimestamp") }
        return result
    }
}
