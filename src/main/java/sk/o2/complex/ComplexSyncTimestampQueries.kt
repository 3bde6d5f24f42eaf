/*
 * Reads and writes per-subscriber sync state in the complexSyncTimestamp table through a
 * SQLDelight driver. Both read queries select one column for one subscriber, encoding the id with
 * the adapter's subscriberIdAdapter. They register listeners under the table name, and every write
 * calls notifyQueries with that same name, so observers of the reads re-run after each write. Each
 * column has an update and insert pair, so a caller can write whether or not the subscriber
 * already has a row.
 */
package sk.o2.complex

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.subscriber.SubscriberId

class ComplexSyncTimestampQueries(driver: SqlDriver, val timestampAdapter: ComplexSyncTimestamp.Adapter) : TransacterImpl(driver) {
    /**
     * The cursor value is null when the column is NULL, so the mapper must accept null yet return
     * a non-null T.
     */
    fun <T : Any> pendingSync(subscriberId: SubscriberId, mapper: (Boolean?) -> T): Query<T> = PendingSyncQuery(subscriberId) { cursor ->
        mapper(
            cursor.getBoolean(0)
        )
    }

    /**
     * Wraps the value in the PendingSync row class.
     */
    fun pendingSync(subscriberId: SubscriberId): Query<PendingSync> = pendingSync(subscriberId, ::PendingSync)

    /**
     * Reads column 0 as a nullable Long and passes it to the mapper unchanged.
     */
    fun <T : Any> syncTimestamp(subscriberId: SubscriberId, mapper: (Long?) -> T): Query<T> = SyncTimestampQuery(subscriberId) { cursor ->
        mapper(
            cursor.getLong(0)
        )
    }

    fun syncTimestamp(subscriberId: SubscriberId): Query<SyncTimestamp> = syncTimestamp(subscriberId, ::SyncTimestamp)

    inner class PendingSyncQuery<out T : Any>(val subscriberId: SubscriberId, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // LIMIT 1 yields at most one row. The trailing 1 is the number of bound parameters,
            // and the numeric id names this statement to the driver.
            return driver.executeQuery(1879068858, "SELECT pendingSync FROM complexSyncTimestamp WHERE subscriberId=? LIMIT 1", function, 1) {
                bindString(0, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }

        // The key must match the table name emitted by the writes, or this query would not be
        // re-run.
        override fun addListener(listener: Query.Listener) = driver.addListener("complexSyncTimestamp", listener = listener)

        override fun removeListener(listener: Query.Listener) = driver.removeListener("complexSyncTimestamp", listener = listener)

        override fun toString() = "ComplexSyncTimestamp.sq:pendingSync"
    }

    inner class SyncTimestampQuery<out T : Any>(val subscriberId: SubscriberId, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            return driver.executeQuery(219639459, "SELECT syncTimestamp FROM complexSyncTimestamp WHERE subscriberId=? LIMIT 1", function, 1) {
                bindString(0, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }

        override fun addListener(listener: Query.Listener) = driver.addListener("complexSyncTimestamp", listener = listener)

        override fun removeListener(listener: Query.Listener) = driver.removeListener("complexSyncTimestamp", listener = listener)

        override fun toString() = "ComplexSyncTimestamp.sq:syncTimestamp"
    }

    /**
     * Returns the number of rows changed: 0 when the subscriber has no row yet.
     */
    fun updateSyncTimestamp(syncTimestamp: Long?, subscriberId: SubscriberId): QueryResult<Long> {
        // Changes only syncTimestamp, so pendingSync and scheduledSyncTimestamp keep their stored
        // values.
        val result = driver.execute(1879068859, "UPDATE complexSyncTimestamp SET syncTimestamp = ? WHERE subscriberId = ?", 2) {
            bindLong(0, syncTimestamp)
            bindString(1, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        // Notifies even when no row changed, so listeners may re-run needlessly but never miss a
        // write.
        notifyQueries(1879068859) { emit -> emit("complexSyncTimestamp") }
        return result
    }

    fun insertSyncTimestamp(syncTimestamp: Long?, subscriberId: SubscriberId) {
        // A new row starts with scheduledSyncTimestamp 0 and pendingSync NULL, so pendingSync
        // reads return null until it is set.
        driver.execute(1879068860, "INSERT INTO complexSyncTimestamp(syncTimestamp, scheduledSyncTimestamp, pendingSync, subscriberId) VALUES (?, 0, NULL, ?)", 2) {
            bindLong(0, syncTimestamp)
            bindString(1, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(1879068860) { emit -> emit("complexSyncTimestamp") }
    }

    /**
     * Returns the number of rows changed: 0 when the subscriber has no row yet.
     */
    fun updatePendingSync(pendingSync: Boolean?, subscriberId: SubscriberId): QueryResult<Long> {
        // Changes only pendingSync and leaves both timestamp columns as they were.
        val result = driver.execute(1879068861, "UPDATE complexSyncTimestamp SET pendingSync = ? WHERE subscriberId = ?", 2) {
            bindBoolean(0, pendingSync)
            bindString(1, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(1879068861) { emit -> emit("complexSyncTimestamp") }
        return result
    }

    fun insertPendingSync(pendingSync: Boolean?, subscriberId: SubscriberId) {
        // Here syncTimestamp starts NULL, so syncTimestamp reads return null for this subscriber
        // until it is saved.
        driver.execute(1879068862, "INSERT INTO complexSyncTimestamp(syncTimestamp, scheduledSyncTimestamp, pendingSync, subscriberId) VALUES (NULL, 0, ?, ?)", 2) {
            bindBoolean(0, pendingSync)
            bindString(1, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(1879068862) { emit -> emit("complexSyncTimestamp") }
    }
}
