package sk.o2.mojeo2.usergroups.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.ui.esim.installation.EsimInstallationLambda
import sk.o2.subscriber.SubscriberId

class UserGroupSyncTimestampQueries(
    driver: SqlDriver,
    val adapter: UserGroupSyncTimestamp.Adapter,
) : TransacterImpl(driver) {
    /**
     * Both factories return Query<*> because their mappers produce Any, so callers must cast the
     * mapped result.
     */
    fun syncTimestampQuery(subscriberId: SubscriberId): Query<*> = SyncTimestampQuery<Any>(subscriberId, EsimInstallationLambda(18))

    fun hasPendingSyncQuery(subscriberId: SubscriberId): Query<*> = HasPendingSyncQuery<Any>(subscriberId, PendingSyncMapper())

    inner class SyncTimestampQuery<out T : Any> (
        val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ): Query<T>(mapper) {
        // LIMIT 1 reads at most one row per subscriber, even if several rows match.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(289255168, """
            |SELECT syncTimestamp FROM userGroupSyncTimestamp WHERE subscriberId=? LIMIT 1
            """.trimMargin(), mapper, 1) {
            // The id must go through the same adapter used when writing, or the WHERE clause never
            // matches the stored value.
            bindString(0, adapter.idAdapter.encode(subscriberId))
            }

        // Listeners are keyed by table name, so any change notified for userGroupSyncTimestamp
        // re-runs both queries.
        override fun addListener(listener: Query.Listener) {
            driver.addListener("userGroupSyncTimestamp", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("userGroupSyncTimestamp", listener = listener)
        }

        override fun toString(): String = "UserGroupSyncTimestamp.sq:syncTimestamp"
    }

    inner class HasPendingSyncQuery<out T : Any> (
        val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ): Query<T>(mapper) {
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1623608371, """
            |SELECT isPendingSync FROM userGroupSyncTimestamp WHERE subscriberId=? LIMIT 1
            """.trimMargin(), mapper, 1) {
            // Uses the same encoding as SyncTimestampQuery and SyncTimestampBinder.
            bindString(0, adapter.idAdapter.encode(subscriberId))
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
