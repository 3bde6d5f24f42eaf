/*
 * Packs many small callbacks for the tariff queries into one function type: the integer mode picks
 * what invoke does, and first and second hold that job's inputs. Modes 0–5 and 9 cast the argument
 * to SqlPreparedStatement and bind query parameters, encoding each value through the adapter on
 * the owning queries object, then return Unit. Modes 6, 7, 8 and any other mode cast the argument
 * to SqlCursor, decode one row and return whatever the mapper function gives back. Each
 * constructor fixes which slot holds the queries object and which holds the other value, so the
 * slot order must match the branch that reads them.
 */
package sk.o2.mojeo2.tariffchange.db

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * first and second are untyped and are only cast inside the selected branch, so a mode that does
 * not fit the stored values fails with ClassCastException when invoke runs, not when the object is
 * built.
 */
class AvailableTariffQueryLambda private constructor(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    constructor(
        impl: TransacterImpl,
        query: Query<*>,
        mode: Int
    ) : this(mode, impl, query)

    /**
     * Puts queries in first and the mapper in second, the layout that modes 6 and 7 read.
     */
    constructor(
        function: Any,
        queries: AvailableTariffQueries,
        mode: Int
    ) : this(mode, queries, function)

    /**
     * Mode 10 has no branch of its own and falls to else, which reads the mapper from first and
     * the queries from second, the reverse of the other mapping modes.
     */
    constructor(
        function: Function3<*, *, *, *>,
        queries: TariffTerminationProcessingStateQueries
    ) : this(10, function, queries)

    /**
     * Fixed at mode 8, with queries in first and the six-argument mapper in second.
     */
    constructor(
        function: Function6<*, *, *, *, *, *, *>,
        queries: AvailableTariffQueries
    ) : this(8, queries, function)

    /**
     * Fixed at mode 9, which places this subscriber id between two constant states.
     */
    constructor(
        queries: TariffTerminationProcessingStateQueries,
        subscriberId: SubscriberId
    ) : this(9, queries, subscriberId)

    // Each mode either binds the parameters of one query or maps a cursor row through a mapper.
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                second as AvailableTariffQueries.AvailableTariffByIdQuery<*>
                first as AvailableTariffQueries
                p1 as SqlPreparedStatement
                with(first) {
                    // Index 0 takes the encoded tariff id and index 1 the encoded subscriber id;
                    // binding indices here start at zero.
                    p1.bindString(0, AvailableTariffAdapter.tariffIdAdapter.encode(second.id))
                    p1.bindString(1, AvailableTariffAdapter.subscriberIdAdapter.encode(second.subscriberId))
                }
                return Unit
            }
            1 -> {
                second as AvailableTariffQueries.AvailableTariffsQuery<*>
                first as AvailableTariffQueries
                p1 as SqlPreparedStatement
                with(first) {
                    p1.bindString(0, AvailableTariffAdapter.subscriberIdAdapter.encode(second.subscriberId))
                }
                return Unit
            }
            2 -> {
                second as AvailableTariffQueries.HasAnyProcessingQuery<*>
                first as AvailableTariffQueries
                p1 as SqlPreparedStatement
                with(first) {
                    // States fill indices 0 to size−1 in list order and the subscriber id takes
                    // the next index. With two states, they go to 0 and 1 and the subscriber id
                    // goes to 2; with an empty list, the subscriber id goes to 0.
                    second.mutationState.forEachIndexed { index, state ->
                        p1.bindString(index, AvailableTariffAdapter.mutationStateAdapter.encode(state))
                    }
                    p1.bindString(second.mutationState.size, AvailableTariffAdapter.subscriberIdAdapter.encode(second.subscriberId))
                }
                return Unit
            }
            3 -> {
                second as AvailableTariffQueries.SubscriberIdByProcessingStateQuery<*>
                first as AvailableTariffQueries
                p1 as SqlPreparedStatement
                with(first) {
                    p1.bindString(0, AvailableTariffAdapter.mutationStateAdapter.encode(second.mutationState))
                    // A null mutationId is bound as null rather than passed through the adapter.
                    p1.bindString(
                        1,
                        second.mutationId?.let(AvailableTariffAdapter.mutationIdAdapter::encode)
                    )
                }
                return Unit
            }
            4 -> {
                second as TariffTerminationProcessingStateQueries.ProcessingStateQuery<*>
                first as TariffTerminationProcessingStateQueries
                p1 as SqlPreparedStatement
                with(first) {
                    p1.bindString(0, TariffTerminationProcessingStateAdapter.subscriberIdAdapter.encode(second.subscriberId))
                }
                return Unit
            }
            5 -> {
                second as TariffTerminationProcessingStateQueries.SubscriberIdByProcessingStateQuery<*>
                first as TariffTerminationProcessingStateQueries
                p1 as SqlPreparedStatement
                with(first) {
                    p1.bindString(0, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(second.mutationState))
                    p1.bindString(
                        1,
                        second.mutationId?.let(TariffTerminationProcessingStateAdapter.mutationIdAdapter::encode)
                    )
                }
                return Unit
            }
            6 -> {
                second as Function2<Any?, Any?, Any?>
                val adapter = (first as AvailableTariffQueries).AvailableTariffAdapter
                p1 as SqlCursor
                // Column 0 is the tariff id and column 1 the subscriber id; the !! makes a null in
                // column 1 throw NullPointerException.
                return second(
                    ApprovalsUtils.readIdColumn(p1, 0, adapter.tariffIdAdapter),
                    adapter.subscriberIdAdapter.decode(p1.getString(1)!!)
                )
            }
            7 -> {
                second as Function6<Any?, Any?, Any?, Any?, Any?, Long?, Any?>
                val adapter = (first as AvailableTariffQueries).AvailableTariffAdapter
                p1 as SqlCursor
                // Columns 0, 1 and 3 go through ApprovalsUtils.readIdColumn with their adapters.
                // Columns 2 and 4 are decoded only when not null, and column 5 is passed on as the
                // nullable Long from getLong.
                return second(
                    ApprovalsUtils.readIdColumn(p1, 0, adapter.tariffIdAdapter),
                    ApprovalsUtils.readIdColumn(p1, 1, adapter.activationTypeAdapter),
                    p1.getString(2)?.let(adapter.impactAdapter::decode),
                    ApprovalsUtils.readIdColumn(p1, 3, adapter.mutationStateAdapter),
                    p1.getString(4)?.let(adapter.mutationIdAdapter::decode),
                    p1.getLong(5)
                )
            }
            8 -> {
                second as Function6<Any?, Any?, Any?, Any?, Any?, Long?, Any?>
                first as AvailableTariffQueries
                p1 as SqlCursor
                with(first) {
                    // Same six-column decoding as mode 7, but it reads the adapter inside
                    // with(first) and is reached through the mode-8 constructor.
                    return second(
                        ApprovalsUtils.readIdColumn(p1, 0, AvailableTariffAdapter.tariffIdAdapter),
                        ApprovalsUtils.readIdColumn(p1, 1, AvailableTariffAdapter.activationTypeAdapter),
                        p1.getString(2)?.let(AvailableTariffAdapter.impactAdapter::decode),
                        ApprovalsUtils.readIdColumn(p1, 3, AvailableTariffAdapter.mutationStateAdapter),
                        p1.getString(4)?.let(AvailableTariffAdapter.mutationIdAdapter::decode),
                        p1.getLong(5)
                    )
                }
            }
            9 -> {
                first as TariffTerminationProcessingStateQueries
                second as SubscriberId
                p1 as SqlPreparedStatement
                val queries_ = first
                // Binds NONE at index 0, the subscriber id at 1 and SENDING at 2; both states are
                // fixed here, not supplied by the caller.
                val mutationState1 = DbMutationState.NONE
                val mutationState2 = DbMutationState.SENDING
                with(queries_) {
                    p1.bindString(0, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(mutationState1))
                    p1.bindString(1, TariffTerminationProcessingStateAdapter.subscriberIdAdapter.encode(second))
                    p1.bindString(2, TariffTerminationProcessingStateAdapter.mutationStateAdapter.encode(mutationState2))
                }
                return Unit
            }
            else -> {
                // Any mode not matched above ends here, including the 10 set by the Function3
                // constructor. The row's three columns are a state, an optional mutation id and a
                // nullable Long.
                second as TariffTerminationProcessingStateQueries
                first as Function3<Any?, Any?, Any?, Any?>
                val adapter = second.TariffTerminationProcessingStateAdapter
                p1 as SqlCursor
                return first(
                    ApprovalsUtils.readIdColumn(p1, 0, adapter.mutationStateAdapter),
                    p1.getString(1)?.let(adapter.mutationIdAdapter::decode),
                    p1.getLong(2)
                )
            }
        }
    }
}
