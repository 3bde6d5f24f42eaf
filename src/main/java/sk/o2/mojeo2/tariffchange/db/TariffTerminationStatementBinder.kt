/*
 * Binds four parameters for a tariff-termination processing-state statement in a fixed order:
 * state, mutation id, a Long, then the subscriber id. Each value except the Long is encoded
 * through the queries' TariffTerminationProcessingStateAdapter.
 */
package sk.o2.mojeo2.tariffchange.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

class TariffTerminationStatementBinder(
    val queries: TariffTerminationProcessingStateQueries,
    val state: DbMutationState,
    val mutationId: MutationId?,
    val longValue: Long?,
    val subscriberId: SubscriberId,
    val mode: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        with(queries) {
            val adapter = TariffTerminationProcessingStateAdapter
            statement.bindString(0, adapter.mutationStateAdapter.encode(state))
            // A null mutationId is bound as null without calling the adapter.
            statement.bindString(
                1,
                mutationId?.let(adapter.mutationIdAdapter::encode)
            )
            // longValue goes in unencoded and may be null.
            statement.bindLong(2, longValue)
            statement.bindString(3, adapter.subscriberIdAdapter.encode(subscriberId))
        }
    }
}
