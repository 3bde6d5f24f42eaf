package sk.o2.complex

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.subscriber.SubscriberId

class ComplexSyncTimestampQueries(driver: SqlDriver, val timestampAdapter: ComplexSyncTimestamp.Adapter) : TransacterImpl(driver) {
    /**
     * Column 0 can be NULL, which is why the mapper takes Boolean?.
     */
    fun <T : Any> pendingSync(subscriberId: SubscriberId, mapper: (Boolean?) -> T): Query<T> = PendingSyncQuery(subscriberId) { cursor ->
        mapper(
            cursor.getBoolean(0)
        )
    }

    fun pendingSync(subscriberId: SubscriberId): Query<PendingSync> = pendingSync(subscriberId, ::PendingSync)

    fun <T : Any> syncTimestamp(subscriberId: SubscriberId, mapper: (Long?) -> T): Query<T> = SyncTimestampQuery(subscriberId) { cursor ->
        mapper(
            cursor.getLong(0)
        )
    }

    fun syncTimestamp(subscriberId: SubscriberId): Query<SyncTimestamp> = syncTimestamp(subscriberId, ::SyncTimestamp)

    /**
     * This is an inner class so it can use the outer driver and timestampAdapter.
     */
    inner class PendingSyncQuery<out T : Any>(val subscriberId: SubscriberId, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // LIMIT 1 gives at most one row. An unknown subscriber gives no row, so the mapper is
            // never called.
            return driver.executeQuery(1879068858, "SELECT pendingSync FROM complexSyncTimestamp WHERE subscriberId=? LIMIT 1", function, 1) {
                // The id is bound as text, so it goes through the adapter's encode first.
                bindString(0, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }

        override fun d(listener: app.cash.sqldelight.coroutines.a_2) = driver.k2(arrayOf("complexSyncTimestamp"), listener)

        override fun e(listener: Query.Listener) = driver.Z0(arrayOf("complexSyncTimestamp"), listener)

        override fun toString() = "ComplexSyncTimestamp.sq:pendingSync"
    }

    inner class SyncTimestampQuery<out T : Any>(val subscriberId: SubscriberId, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun <R> execute(function: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // This is the same single-row lookup as pendingSync, but it reads syncTimestamp, which
            // may be NULL.
            return driver.executeQuery(219639459, "SELECT syncTimestamp FROM complexSyncTimestamp WHERE subscriberId=? LIMIT 1", function, 1) {
                bindString(0, timestampAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }

        override fun d(listener: app.cash.sqldelight.coroutines.a_2) = driver.k2(arrayOf("complexSyncTimestamp"), listener)

        override fun e(listener: Query.Listener) = driver.Z0(arrayOf("complexSyncTimestamp"), listener)

        override fun toString() = "ComplexSyncTimestamp.sq:syncTimestamp"
    }
}
