/*
 * Binds the subscriber id into a prepared statement for AvailableTariffQueries, encoding through
 * that object's adapter; mode chooses between a three-parameter layout and a one-parameter one.
 */
package sk.o2.mojeo2.tariffchange.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

class AvailableTariffStatementBinder(
    val queries: AvailableTariffQueries,
    val subscriberId: SubscriberId,
    val mode: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Mode 0 binds NONE at 0, the subscriber id at 1 and SENDING at 2; any other mode binds
        // only the subscriber id, at index 0.
        when (mode) {
            0 -> {
                val noneState = DbMutationState.NONE
                val sendingState = DbMutationState.SENDING
                with(queries) {
                    statement.bindString(0, AvailableTariffAdapter.mutationStateAdapter.encode(noneState))
                    statement.bindString(1, AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
                    statement.bindString(2, AvailableTariffAdapter.mutationStateAdapter.encode(sendingState))
                }
            }
            else -> statement.bindString(0, queries.AvailableTariffAdapter.subscriberIdAdapter.encode(subscriberId))
        }
    }
}
