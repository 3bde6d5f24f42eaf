/*
 * Multiplexes several SQLDelight row mappers and parameter binders behind one function object.
 * kind selects the case, and first and second hold the case's inputs, cast back to their expected
 * types when invoked.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.subscriber.SubscriberId

class QueryCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * kind 0 maps a cursor, so the stored lambda in first is never read. The queries object goes
     * into second.
     */
    constructor(queries: MultiSimOrderStateQueries) : this(0, { state: MultiSim.OrderState? -> GetOrderState(state) }, queries)

    /**
     * Puts queries in second, so the kind 1 and kind 4 cases find the adapters there.
     */
    constructor(queries: MultiSimOrderStateQueries, first: Any?, kind: Int) : this(kind, first, queries)

    override fun invoke(it: Any?): Any? = when(kind) {
        0 -> {
            // Column 0 is decoded only when non-null. A NULL state still yields a GetOrderState
            // holding null.
            GetOrderState(
                (it as SqlCursor).getString(0)?.let{(second as MultiSimOrderStateQueries).adapter.state.decode(it)}
            )
        }
        1 -> {
            (it as SqlPreparedStatement).bindString(0, (first as MultiSimOrderStateQueries.GetOrderStateQuery<*>).subscriberId.let{(second as MultiSimOrderStateQueries).adapter.subscriberId.encode(it)})
            Unit
        }
        // The roles are swapped here. first holds MultiSimQueries for the adapter, and second
        // holds the query that carries the subscriberId.
        2 -> {
            (it as SqlPreparedStatement).bindString(0, (second as MultiSimQueries.GetMultiSimQuery<*>).subscriberId.let{(first as MultiSimQueries).adapter.subscriberId.encode(it)})
            Unit
        }
        // Maps an 8-column category row into the 8-argument mapper in first. Columns 1, 2 and 7
        // are asserted non-null, and column 7 is read as a Long and narrowed to Int by
        // IntColumnAdapter.
        3 -> {
            val cursor = it as SqlCursor
            val adapter = (second as MultiSimCategoryQueries).adapter
            (first as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                ApprovalsUtils.readIdColumn(cursor, 0, adapter.id), cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3), ApprovalsUtils.readIdColumn(cursor, 4, adapter.msisdnBehavior), cursor.getString(5)?.let{adapter.imageUrl.decode(it)}, cursor.getString(6)?.let{adapter.activationInstructionsUrl.decode(it)}, cursor.getLong(7)!!.let{IntColumnAdapter.decode(it)})
        }
        // Binds a bare SubscriberId kept in first, not one read from a query object.
        4 -> {
            (it as SqlPreparedStatement).bindString(0, (first as SubscriberId).let{(second as MultiSimOrderStateQueries).adapter.subscriberId.encode(it)})
            Unit
        }
        else -> {
            // Maps a 5-column multiSim row into the 5-argument mapper in first. The nullable text
            // columns are decoded only when present.
            val cursor = it as SqlCursor
            val adapter = (second as MultiSimQueries).adapter
            (first as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                ApprovalsUtils.readIdColumn(cursor, 0, adapter.type), cursor.getString(1)?.let{adapter.groupId.decode(it)}, cursor.getBoolean(2), cursor.getString(3)?.let{adapter.master.decode(it)}, cursor.getString(4)?.let{adapter.slots.decode(it)}
            )
        }
    } 
}
