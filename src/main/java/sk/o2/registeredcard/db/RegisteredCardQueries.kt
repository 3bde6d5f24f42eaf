/*
 * Runs the SQL for the registeredCard table: two reads keyed by subscriber, an upsert and a
 * delete. Each read is an inner Query subclass that binds its subscriber through
 * RegisteredCardQueryBinder. Each read also listens on the registeredCard table name, so observers
 * re-run it after any write here. Both writes end with notifyQueries on that same name, which is
 * what links them to the reads. Every subscriber ID passes through cardAdapter's column adapter
 * before it is bound.
 */
package sk.o2.registeredcard.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import sk.o2.subscriber.SubscriberId

/**
 * The timestamp of the last sync with the server is stored per subscriber,
 * as a column of the same table as the registered card.
 */
class RegisteredCardQueries(
    driver: SqlDriver,
    public val cardAdapter: RegisteredCard.Adapter,
) : TransacterImpl(driver) {
    /**
     * Reads only the sync timestamp. The !! holds because the column is NOT NULL. A subscriber
     * with no row gives an empty result, not zero.
     */
    public fun syncTimestampQuery(subscriberId: SubscriberId): Query<Long> =
        RegisteredCardSyncTimestampQuery(subscriberId) { cursor ->
            cursor.getLong(0)!!
        }

    /**
     * The caller's mapper receives id, number and consent in SELECT order. Only consent may be
     * null, so only it skips the !! check.
     */
    public fun <T : Any> registeredCardQuery(id: SubscriberId, mapper: (Long, String, String?) -> T): Query<T> =
        RegisterdCardQuery(id) { cursor ->
            mapper(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2))
        }

    inner class RegisterdCardQuery<out T : Any>(
        val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * LIMIT 1 is only a guard, because subscriberId is the primary key and at most one row can
         * match. Binder kind 0 reads subscriberId back from this query object.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1655983228, "SELECT id, number, consent FROM registeredCard WHERE subscriberId=? LIMIT 1", mapper, 1,
                RegisteredCardQueryBinder(this@RegisteredCardQueries, this, 0))
        /**
         * Listening on the table name means the upsert or delete below, which emit that name,
         * marks this query for re-execution.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("registeredCard", listener = listener)
        }
        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("registeredCard", listener = listener)
        }
        override fun toString(): String = "RegisteredCard.sq:registerdCard"
    }

    inner class RegisteredCardSyncTimestampQuery<out T : Any>(
        val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Same lookup as the card query, but it selects syncTimestampMillis. Binder kind 1 must
         * pair with this class, or the binder's cast fails.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(14891412, "SELECT syncTimestampMillis FROM registeredCard WHERE subscriberId=? LIMIT 1", mapper, 1,
                RegisteredCardQueryBinder(this@RegisteredCardQueries, this, 1))
        override fun addListener(listener: Query.Listener) {
            driver.addListener("registeredCard", listener = listener)
        }
        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("registeredCard", listener = listener)
        }
        override fun toString(): String = "RegisteredCard.sq:registeredCardSyncTimestamp"
    }

    /**
     * Replaces the subscriber's card row, which also carries the sync timestamp.
     */
    public fun upsertRegisteredCard(
        id: Long,
        number: String,
        consent: String?,
        syncTimestampMillis: Long,
        subscriberId: SubscriberId,
    ) {
        // Because subscriberId is the primary key, INSERT OR REPLACE swaps out the existing row.
        // Upserting subscriber A twice leaves one row holding the second call's values, timestamp
        // included.
        driver.execute(1655983229, "INSERT OR REPLACE INTO registeredCard(id, number, consent, syncTimestampMillis, subscriberId) VALUES (?, ?, ?, ?, ?)", 5,
            RegisteredCardUpsertBinder(id, number, consent, syncTimestampMillis, this, subscriberId))
        // Without this emit, open card and timestamp queries would keep showing the old row.
        notifyQueries(1655983229) { emit -> emit("registeredCard") }
    }

    public fun deleteRegisteredCard(subscriberId: SubscriberId) {
        // Kind 2 falls to the binder's else branch, which expects the bare SubscriberId passed
        // here rather than a query object.
        driver.execute(1655983230, "DELETE FROM registeredCard WHERE subscriberId = ?", 1,
            RegisteredCardQueryBinder(this, subscriberId, 2))
        notifyQueries(1655983230) { emit -> emit("registeredCard") }
    }
}
