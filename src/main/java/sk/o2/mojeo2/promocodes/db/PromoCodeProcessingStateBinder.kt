/*
 * Fills a three-parameter prepared statement for one subscriber; the caller supplies the SQL and
 * runs it.
 */
package sk.o2.mojeo2.promocodes.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

// Binds NONE, the subscriber and SENDING as the three statement parameters.
class PromoCodeProcessingStateBinder(
    private val queries: PromoCodeProcessingStateQueries,
    private val subscriberId: SubscriberId,
) : (SqlPreparedStatement) -> Unit {
    /**
     * The parameter order matches clearState's UPDATE (new state, subscriber, expected state), so
     * with that SQL it moves a still-SENDING row back to NONE.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        val adapter = queries.promoCodeProcessingStateAdapter
        statement.bindString(0, adapter.mutationStateAdapter.encode(DbMutationState.NONE))
        statement.bindString(1, adapter.subscriberIdAdapter.encode(subscriberId))
        statement.bindString(2, adapter.mutationStateAdapter.encode(DbMutationState.SENDING))
    }
}
