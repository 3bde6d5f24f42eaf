/*
 * Binds a nullable order state and a subscriber id, encoded through the multiSimOrderState
 * adapters, as parameters 0 and 1 of a prepared statement.
 */
package sk.o2.mojeo2.multisim.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.subscriber.SubscriberId

class OrderStateBinder(
    val state: MultiSim.OrderState?,
    val queries: MultiSimOrderStateQueries,
    val subscriberId: SubscriberId,
    val kind: Int,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(it: SqlPreparedStatement) {
        when(kind) {
            0 -> {
                // A null state skips the adapter and binds NULL, so the row keeps no state for
                // that subscriber.
                it.bindString(0, state?.let{queries.adapter.state.encode(it)})
                it.bindString(1, subscriberId.let{queries.adapter.subscriberId.encode(it)})
            }
            else -> {
                it.bindString(0, state?.let{queries.adapter.state.encode(it)})
                it.bindString(1, subscriberId.let{queries.adapter.subscriberId.encode(it)})
            }
        }
    } 
}
