/*
 * Keeps a subscriber's tariff-termination mutation status, meaning its state, mutation id and
 * timestamp, in the tariffTerminationProcessingState table. Writers call update first and, when it
 * reports zero changed rows, can call insert. resetSendingMutationState moves a SENDING row to
 * another state. Reads come back as Query objects that listen on the table name, and every write
 * calls notifyQueries with that name so those queries re-run. Values pass through the column
 * adapters of TariffTerminationProcessingStateAdapter in both directions.
 */
package sk.o2.mojeo2.tariffchange.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

public class TariffTerminationProcessingStateQueries(
    driver: SqlDriver,
    public val TariffTerminationProcessingStateAdapter: TariffTerminationProcessingState.Adapter,
) : TransacterImpl(driver) {
    /**
     * Looks across all subscribers for the first row in state SENT with the given mutation id and
     * maps it straight to a SubscriberId. The !! makes a NULL subscriberId column throw.
     */
    public fun subscriberIdByProcessingState(mutationId: MutationId?): Query<SubscriberId> =
        SubscriberIdByProcessingStateQuery(mutationId = mutationId,
            mapper = { cursor ->
                TariffTerminationProcessingStateAdapter.subscriberIdAdapter.decode(cursor.getString(0)!!)
            })

    /**
     * Returns zero or one row for the subscriber. The !! on mutationState makes a NULL state
     * column throw while mapping, while mutationId and mutationTimestamp may come back null.
     */
    public fun <T : Any> processingState(
        subscriberId: SubscriberId,
        mapper: (mutationState: DbMutationState, mutationId: MutationId?, mutationTimestamp: Long?) -> T,
    ): Query<T> =
        ProcessingStateQuery(subscriberId = subscriberId,
            mapper = { cursor ->
                mapper(TariffTerminationProcessingStateAdapter.mutationStateAdapter.decode(cursor.getString(0)!!),
                    cursor.getString(1)?.let { TariffTerminationProcessingStateAdapter.mutationIdAdapter.decode(it) },
                    cursor.getLong(2)
                )
            })

    /**
     * Gives the number of rows changed: zero when the subscriber has no row yet.
     */
    public fun update(
        mutationState: DbMutationState,
        mutationId: MutationId?,
        mutationTimestamp: Long?,
        subscriberId: SubscriberId,
    ): QueryResult<Long> {
        // The count from driver.execute is kept and returned after notifying, and listeners are
        // notified even when the count is zero.
        val result = driver.execute(-1_207_318_442, """
        |UPDATE tariffTerminationProcessingState SET mutationState=?, mutationId=?, mutationTimestamp=?
        |WHERE subscriberId=?
        """.trimMargin(), 4) {
            bindString(0, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(mutationState))
            bindString(1, mutationId?.let { TariffTerminationProcessingStateAdapter.mutationIdAdapter.encode(it) })
            bindLong(2, mutationTimestamp)
            bindString(3, TariffTerminationProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(-1_207_318_442) { emit -> emit("tariffTerminationProcessingState") }
        return result
    }

    /**
     * This is a plain INSERT, not INSERT OR REPLACE, so a row rejected by a table constraint makes
     * the driver raise an error instead of overwriting. Called after update reported zero rows, it
     * runs when the subscriber had no row at that moment.
     */
    public fun insert(
        mutationState: DbMutationState,
        mutationId: MutationId?,
        mutationTimestamp: Long?,
        subscriberId: SubscriberId,
    ) {
        driver.execute(688_905_133, """
        |INSERT INTO tariffTerminationProcessingState(mutationState, mutationId, mutationTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
            bindString(0, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(mutationState))
            bindString(1, mutationId?.let { TariffTerminationProcessingStateAdapter.mutationIdAdapter.encode(it) })
            bindLong(2, mutationTimestamp)
            bindString(3, TariffTerminationProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(688_905_133) { emit -> emit("tariffTerminationProcessingState") }
    }

    /**
     * Puts the subscriber's termination into [mutationState] if it is still SENDING; the binding
     * order is the new state, the subscriber, then SENDING.
     */
    public fun resetSendingMutationState(mutationState: DbMutationState, subscriberId: SubscriberId) {
        // SENDING is a fixed argument, so a row in SENT or any other state stays as it is. Nothing
        // changes when the subscriber has no row.
        driver.execute(-530_662_871, "UPDATE tariffTerminationProcessingState SET mutationState=? WHERE subscriberId=? AND mutationState=?", 3) {
            bindString(0, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(mutationState))
            bindString(1, TariffTerminationProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
            bindString(2, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
        }
        notifyQueries(-530_662_871) { emit -> emit("tariffTerminationProcessingState") }
    }

    /**
     * Listens on the whole table, so any write to it re-runs the lookup.
     */
    public inner class SubscriberIdByProcessingStateQuery<out T : Any>(
        public val mutationId: MutationId?,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        // Only rows whose mutation has already been sent are looked up
        public val mutationState: DbMutationState = DbMutationState.SENT

        override fun addListener(listener: Query.Listener) {
            driver.addListener("tariffTerminationProcessingState", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("tariffTerminationProcessingState", listener = listener)
        }

        /**
         * IS replaces = when mutationId is null, because comparing with NULL using = never
         * matches. The changing text is why the identifier is null, and LIMIT 1 without ORDER BY
         * keeps whichever match comes first.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            null,
            "SELECT subscriberId FROM tariffTerminationProcessingState WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else "="}? LIMIT 1",
            mapper,
            2
        ) {
            bindString(0, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(mutationState))
            bindString(1, mutationId?.let { TariffTerminationProcessingStateAdapter.mutationIdAdapter.encode(it) })
        }

        override fun toString(): String = "TariffTerminationProcessingState.sq:subscriberIdByProcessingState"
    }

    public inner class ProcessingStateQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("tariffTerminationProcessingState", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("tariffTerminationProcessingState", listener = listener)
        }

        /**
         * The SQL text never changes, so unlike the lookup by mutation id this query passes a
         * statement identifier the driver can reuse.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            -1509501865,
            "SELECT mutationState, mutationId, mutationTimestamp FROM tariffTerminationProcessingState WHERE subscriberId=? LIMIT 1",
            mapper,
            1
        ) {
            bindString(0, TariffTerminationProcessingStateAdapter.subscriberIdAdapter.encode(subscriberId))
        }

        override fun toString(): String = "TariffTerminationProcessingState.sq:processingState"
    }
}
