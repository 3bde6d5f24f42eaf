/*
 * Reads and writes the availableTariff table, where each row pairs a tariff id with a subscriber
 * id and keeps an activation type, an optional change impact and the state, id and timestamp of a
 * mutation. Every method encodes its arguments through the column adapters in
 * AvailableTariffAdapter and decodes cursor columns back through the same adapters, so the SQL
 * only sees strings and longs. Reads come back as Query objects that register a listener on the
 * table name, and every write ends with notifyQueries for that same name, which makes open queries
 * re-run.
 */
package sk.o2.mojeo2.tariffchange.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import sk.o2.mojeo2.tariffchange.AvailableTariff.ActivationType
import sk.o2.mojeo2.tariffchange.TariffChangeImpact
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

/**
 * AvailableTariffAdapter supplies one converter per custom column type, used to encode on writes
 * and to decode on reads, so a value round-trips only if both directions agree.
 */
public class AvailableTariffQueries(
    driver: SqlDriver,
    public val AvailableTariffAdapter: AvailableTariff.Adapter,
) : TransacterImpl(driver) {
    /**
     * The SELECT column order fixes cursor indexes 0 to 5. The !! on id, activationType and
     * mutationState makes a NULL in those columns throw NullPointerException while mapping.
     * changeImpact and mutationId are decoded only when present, and mutationTimestamp passes
     * through as a nullable Long. Because the SQL ends in LIMIT 1, the query yields zero or one
     * row.
     */
    public fun <T : Any> availableTariffById(
        id: TariffId,
        subscriberId: SubscriberId,
        mapper: (
            id: TariffId,
            activationType: ActivationType,
            changeImpact: TariffChangeImpact?,
            mutationState: DbMutationState,
            mutationId: MutationId?,
            mutationTimestamp: Long?,
        ) -> T,
    ): Query<T> = AvailableTariffByIdQuery(id, subscriberId) { cursor ->
        mapper(
            AvailableTariffAdapter.tariffIdAdapter.decode(cursor.getString(0)!!),
            AvailableTariffAdapter.activationTypeAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)?.let { AvailableTariffAdapter.impactAdapter.decode(it) },
            AvailableTariffAdapter.mutationStateAdapter.decode(cursor.getString(3)!!),
            cursor.getString(4)?.let { AvailableTariffAdapter.mutationIdAdapter.decode(it) },
            cursor.getLong(5)
        )
    }

    /**
     * Uses the same column mapping as availableTariffById, but over every row of the subscriber.
     * The SQL has no ORDER BY, so row order is not fixed.
     */
    public fun <T : Any> availableTariffs(
        subscriberId: SubscriberId,
        mapper: (
            id: TariffId,
            activationType: ActivationType,
            changeImpact: TariffChangeImpact?,
            mutationState: DbMutationState,
            mutationId: MutationId?,
            mutationTimestamp: Long?,
        ) -> T,
    ): Query<T> = AvailableTariffsQuery(subscriberId) { cursor ->
        mapper(
            AvailableTariffAdapter.tariffIdAdapter.decode(cursor.getString(0)!!),
            AvailableTariffAdapter.activationTypeAdapter.decode(cursor.getString(1)!!),
            cursor.getString(2)?.let { AvailableTariffAdapter.impactAdapter.decode(it) },
            AvailableTariffAdapter.mutationStateAdapter.decode(cursor.getString(3)!!),
            cursor.getString(4)?.let { AvailableTariffAdapter.mutationIdAdapter.decode(it) },
            cursor.getLong(5)
        )
    }

    /**
     * It is true when any of the subscriber's rows is in one of the given states. EXISTS always
     * yields a single row holding 0 or 1, so the !! on getBoolean does not meet a null.
     */
    public fun hasAnyProcessing(mutationState: Collection<DbMutationState>, subscriberId: SubscriberId): Query<Boolean> =
        HasAnyProcessingQuery(mutationState, subscriberId) { cursor ->
            cursor.getBoolean(0)!!
        }

    /**
     * This lookup is not limited to one subscriber. It finds the first row across all subscribers
     * whose state is SENT and whose mutation id matches, and hands the mapper both its tariff id
     * and its subscriber id.
     */
    public fun <T : Any> subscriberIdByProcessingState(
        mutationId: MutationId?,
        mapper: (id: TariffId, subscriberId: SubscriberId) -> T,
    ): Query<T> = SubscriberIdByProcessingStateQuery(mutationId) { cursor ->
        mapper(
            AvailableTariffAdapter.tariffIdAdapter.decode(cursor.getString(0)!!),
            AvailableTariffAdapter.subscriberIdAdapter.decode(cursor.getString(1)!!)
        )
    }

    /**
     * INSERT OR REPLACE removes any row that conflicts on a uniqueness constraint and writes this
     * one in its place. Every column, changeImpact included, therefore comes from these arguments.
     */
    public fun insert(
        id: TariffId,
        activationType: ActivationType,
        changeImpact: TariffChangeImpact?,
        mutationState: DbMutationState,
        mutationId: MutationId?,
        mutationTimestamp: Long?,
        subscriberId: SubscriberId,
    ) {
        // Seven placeholders are bound 0 to 6 in column-list order. Adding a column means changing
        // the count, the list and the bind indexes together.
        driver.execute(-1_652_114_901, """
        |INSERT OR REPLACE INTO availableTariff(id, activationType, changeImpact, mutationState, mutationId, mutationTimestamp, subscriberId)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
            bindString(0, AvailableTariffAdapter.tariffIdAdapter.encode(id))
            bindString(1, AvailableTariffAdapter.activationTypeAdapter.encode(activationType))
            // A null impact is bound as SQL NULL instead of being passed to the adapter.
            bindString(2, changeImpact?.let { AvailableTariffAdapter.impactAdapter.encode(it) })
            bindString(3, AvailableTariffAdapter.mutationStateAdapter.encode(mutationState))
            bindString(4, mutationId?.let { AvailableTariffAdapter.mutationIdAdapter.encode(it) })
            bindLong(5, mutationTimestamp)
            bindString(6, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        // Runs after the write so that every open availableTariff query re-executes. Inside a
        // transaction, SQLDelight holds these notifications until commit.
        notifyQueries(-1_652_114_901) { emit -> emit("availableTariff") }
    }

    /**
     * Refresh of a stored tariff: the change impact is left alone, it is only written by
     * [updateChangeImpact].
     */
    public fun update(
        activationType: ActivationType,
        mutationState: DbMutationState,
        mutationId: MutationId?,
        mutationTimestamp: Long?,
        id: TariffId,
        subscriberId: SubscriberId,
    ) {
        // The statement matches on id and subscriberId together. When no row matches, nothing
        // changes and no error is raised, but listeners are still notified. SET values bind first
        // and the WHERE keys last, at indexes 4 and 5.
        driver.execute(1_318_650_211, """
        |UPDATE availableTariff SET activationType=?, mutationState=?, mutationId=?, mutationTimestamp=?
        |WHERE id=? AND subscriberId=?
        """.trimMargin(), 6) {
            bindString(0, AvailableTariffAdapter.activationTypeAdapter.encode(activationType))
            bindString(1, AvailableTariffAdapter.mutationStateAdapter.encode(mutationState))
            bindString(2, mutationId?.let { AvailableTariffAdapter.mutationIdAdapter.encode(it) })
            bindLong(3, mutationTimestamp)
            bindString(4, AvailableTariffAdapter.tariffIdAdapter.encode(id))
            bindString(5, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(1_318_650_211) { emit -> emit("availableTariff") }
    }

    /**
     * Writes only changeImpact and leaves the mutation columns as they are. Passing null clears
     * the stored impact, and an unknown id or subscriber changes nothing.
     */
    public fun updateChangeImpact(changeImpact: TariffChangeImpact?, id: TariffId, subscriberId: SubscriberId) {
        driver.execute(-412_977_530, "UPDATE availableTariff SET changeImpact=? WHERE id=? AND subscriberId=?", 3) {
            bindString(0, changeImpact?.let { AvailableTariffAdapter.impactAdapter.encode(it) })
            bindString(1, AvailableTariffAdapter.tariffIdAdapter.encode(id))
            bindString(2, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(-412_977_530) { emit -> emit("availableTariff") }
    }

    /**
     * Touches only the three mutation columns and keeps activationType and changeImpact. A null
     * mutationId or mutationTimestamp clears that column.
     */
    public fun updateMutationState(
        mutationState: DbMutationState,
        mutationId: MutationId?,
        mutationTimestamp: Long?,
        id: TariffId,
        subscriberId: SubscriberId,
    ) {
        driver.execute(905_447_318, """
        |UPDATE availableTariff SET mutationState=?, mutationId=?, mutationTimestamp=?
        |WHERE id=? AND subscriberId=?
        """.trimMargin(), 5) {
            bindString(0, AvailableTariffAdapter.mutationStateAdapter.encode(mutationState))
            bindString(1, mutationId?.let { AvailableTariffAdapter.mutationIdAdapter.encode(it) })
            bindLong(2, mutationTimestamp)
            bindString(3, AvailableTariffAdapter.tariffIdAdapter.encode(id))
            bindString(4, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(905_447_318) { emit -> emit("availableTariff") }
    }

    /**
     * Puts every tariff of the subscriber still SENDING into [mutationState]; the binding order
     * is the new state, the subscriber, then SENDING.
     */
    public fun resetSendingMutationStates(mutationState: DbMutationState, subscriberId: SubscriberId) {
        driver.execute(-1_090_215_764, "UPDATE availableTariff SET mutationState=? WHERE subscriberId=? AND mutationState=?", 3) {
            bindString(0, AvailableTariffAdapter.mutationStateAdapter.encode(mutationState))
            bindString(1, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
            // SENDING is bound here and not taken from the caller, so the subscriber's rows in any
            // other state keep that state.
            bindString(2, AvailableTariffAdapter.mutationStateAdapter.encode(DbMutationState.SENDING))
        }
        notifyQueries(-1_090_215_764) { emit -> emit("availableTariff") }
    }

    /**
     * Removes only rows that match both keys. Rows of other subscribers with the same tariff id
     * stay.
     */
    public fun delete(id: TariffId, subscriberId: SubscriberId) {
        driver.execute(2_046_381_007, "DELETE FROM availableTariff WHERE id=? AND subscriberId=?", 2) {
            bindString(0, AvailableTariffAdapter.tariffIdAdapter.encode(id))
            bindString(1, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }
        notifyQueries(2_046_381_007) { emit -> emit("availableTariff") }
    }

    /**
     * The bind arguments are kept as fields, so each re-execution after a notification binds the
     * same id and subscriber.
     */
    public inner class AvailableTariffByIdQuery<out T : Any>(
        public val id: TariffId,
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("availableTariff", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("availableTariff", listener = listener)
        }

        /**
         * Runs on each execution, for example every time a listener fires. The id binds at 0 and
         * the subscriber at 1, in WHERE order.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-73264353, """
        |SELECT id, activationType, changeImpact, mutationState, mutationId, mutationTimestamp
        |FROM availableTariff
        |WHERE id=? AND subscriberId=?
        |LIMIT 1
        """.trimMargin(), mapper, 2) {
            bindString(0, AvailableTariffAdapter.tariffIdAdapter.encode(id))
            bindString(1, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }

        override fun toString(): String = "AvailableTariff.sq:availableTariffById"
    }

    public inner class AvailableTariffsQuery<out T : Any>(
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("availableTariff", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("availableTariff", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-783854490, """
        |SELECT id, activationType, changeImpact, mutationState, mutationId, mutationTimestamp
        |FROM availableTariff
        |WHERE subscriberId=?
        """.trimMargin(), mapper, 1) {
            bindString(0, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }

        override fun toString(): String = "AvailableTariff.sq:availableTariffs"
    }

    /**
     * Listens on the whole availableTariff table, so a write to any subscriber's rows re-checks
     * the flag.
     */
    public inner class HasAnyProcessingQuery<out T : Any>(
        public val mutationState: Collection<DbMutationState>,
        public val subscriberId: SubscriberId,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("availableTariff", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("availableTariff", listener = listener)
        }

        /**
         * The SQL is built per call, and its number of placeholders follows the size of the
         * collection. For that reason the statement identifier is null, since no single cached
         * statement fits every size.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
            // createArguments turns the count into a parenthesised placeholder list that is
            // spliced into the IN clause; a count of 2 gives two question marks.
            val mutationStateIndexes = createArguments(count = mutationState.size)
            return driver.executeQuery(
                null,
                "SELECT EXISTS (SELECT 1 FROM availableTariff WHERE mutationState IN $mutationStateIndexes AND subscriberId=?)",
                mapper,
                mutationState.size + 1
            ) {
                // States take indexes 0 to size minus 1 in the collection's iteration order. For
                // example, {SENDING, SENT} binds SENDING at 0 and SENT at 1, which leaves index 2
                // for the subscriber.
                mutationState.forEachIndexed { index, state ->
                    bindString(index, AvailableTariffAdapter.mutationStateAdapter.encode(state))
                }
                // The subscriber binds last because its placeholder follows the IN list in the
                // SQL.
                bindString(mutationState.size, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
            }
        }

        override fun toString(): String = "AvailableTariff.sq:hasAnyProcessing"
    }

    public inner class SubscriberIdByProcessingStateQuery<out T : Any>(
        public val mutationId: MutationId?,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        // Only rows whose mutation has already been sent are looked up
        public val mutationState: DbMutationState = DbMutationState.SENT

        override fun addListener(listener: Query.Listener) {
            driver.addListener("availableTariff", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("availableTariff", listener = listener)
        }

        /**
         * The text switches between IS and = because comparing with NULL using = never matches.
         * With a null mutationId the clause becomes mutationId IS ?, which matches rows whose
         * mutationId is NULL. The changing text is also why the identifier is null, and LIMIT 1
         * without ORDER BY keeps whichever match comes first.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            null,
            "SELECT id, subscriberId FROM availableTariff WHERE mutationState=? AND mutationId${if (mutationId == null) " IS " else "="}? LIMIT 1",
            mapper,
            2
        ) {
            bindString(0, AvailableTariffAdapter.mutationStateAdapter.encode(mutationState))
            // A null mutationId binds as NULL, paired with the IS form chosen above.
            bindString(1, mutationId?.let { AvailableTariffAdapter.mutationIdAdapter.encode(it) })
        }

        override fun toString(): String = "AvailableTariff.sq:subscriberIdByProcessingState"
    }
}
