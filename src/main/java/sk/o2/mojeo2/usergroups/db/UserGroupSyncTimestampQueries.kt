/*
 * Keeps one sync row per subscriber in userGroupSyncTimestamp, with a timestamp and an optional
 * pending flag. Each write changes that row and then emits the table name. Both read queries
 * listen on that same name, so either write re-runs both reads. Subscriber ids go through the
 * adapter's subscriberIdAdapter before binding, on reads and writes alike.
 */
package sk.o2.mojeo2.usergroups.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.subscriber.SubscriberId

class UserGroupSyncTimestampQueries(
    driver: SqlDriver,
    val adapter: UserGroupSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
    /**
     * Reads the stored timestamp, and the !! throws if that column comes back NULL. A subscriber
     * with no row yields no rows at all.
     */
    fun syncTimestamp(subscriberId: SubscriberId): Query<Long> =
        SyncTimestampQuery(subscriberId) { cursor -> cursor.getLong(0)!! }

    /**
     * A NULL isPendingSync (a row written by setSyncTimestamp) reaches the mapper as null.
     */
    fun <T : Any> hasPendingSync(subscriberId: SubscriberId, mapper: (isPendingSync: Boolean?) -> T): Query<T> =
        HasPendingSyncQuery(subscriberId) { cursor -> mapper(cursor.getBoolean(0)) }

    /**
     * Replaces the subscriber's row as a whole, so a pending flag set before is cleared.
     */
    fun setSyncTimestamp(syncTimestamp: Long, subscriberId: SubscriberId) {
        driver.execute(-1_322_764_918, """
            |INSERT OR REPLACE INTO userGroupSyncTimestamp(syncTimestamp, subscriberId) VALUES (?, ?)
            """.trimMargin(), 2) {
            bindLong(0, syncTimestamp)
            // Encoded with the same adapter as the reads, so their WHERE subscriberId=? finds this
            // row.
            bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        }
        // Without this emit, live queries over the table would keep showing the old values.
        notifyQueries(-1_322_764_918) { emit ->
            emit("userGroupSyncTimestamp")
        }
    }

    /**
     * A subscriber never synced gets a row with sync timestamp 0, so the flag is kept either way.
     */
    fun setPendingSync(isPendingSync: Boolean, subscriberId: SubscriberId) {
        // ON CONFLICT needs a unique constraint on subscriberId. On a conflict only isPendingSync
        // changes, so syncTimestamp stays as it was: a row with timestamp 500 keeps 500 after
        // setPendingSync(true) and gets the flag set.
        driver.execute(710_285_364, """
            |INSERT INTO userGroupSyncTimestamp(syncTimestamp, isPendingSync, subscriberId) VALUES (0, ?, ?)
            |ON CONFLICT(subscriberId) DO UPDATE SET isPendingSync=excluded.isPendingSync
            """.trimMargin(), 2) {
            bindBoolean(0, isPendingSync)
            bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(710_285_364) { emit ->
            emit("userGroupSyncTimestamp")
        }
    }

    /**
     * An inner class, so execute can reach the outer driver and adapter. LIMIT 1 caps the result
     * at one row.
     */
    inner class SyncTimestampQuery<out T : Any> (
        val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ): Query<T>(mapper) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(289255168, """
            |SELECT syncTimestamp FROM userGroupSyncTimestamp WHERE subscriberId=? LIMIT 1
            """.trimMargin(), mapper, 1) {
            bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
            }

        /**
         * Registers on the table name that both setSyncTimestamp and setPendingSync emit, so the
         * listener fires after either write.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("userGroupSyncTimestamp", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("userGroupSyncTimestamp", listener = listener)
        }

        override fun toString(): String = "UserGroupSyncTimestamp.sq:syncTimestamp"
    }

    /**
     * Same table, binding and listeners as SyncTimestampQuery, but it reads the isPendingSync
     * column, which can be NULL.
     */
    inner class HasPendingSyncQuery<out T : Any> (
        val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ): Query<T>(mapper) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1623608371, """
            |SELECT isPendingSync FROM userGroupSyncTimestamp WHERE subscriberId=? LIMIT 1
            """.trimMargin(), mapper, 1) {
            bindString(0, adapter.subscriberIdAdapter.encode(subscriberId))
            }

        override fun addListener(listener: Query.Listener) {
            driver.addListener("userGroupSyncTimestamp", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("userGroupSyncTimestamp", listener = listener)
        }

        override fun toString(): String = "UserGroupSyncTimestamp.sq:hasPendingSync"
    }
}
