/*
 * Fills a SQLDelight prepared statement for a processing-state row. Positions 0 to 3 take the
 * mutation state, the optional mutation id, the optional version and the subscriber id. State,
 * mutation id and subscriber id are encoded to strings by the adapters on queries.adapter before
 * binding.
 */
package sk.o2.mojeo2.draratec.db

import app.cash.sqldelight.db.SqlPreparedStatement
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

class ProcessingStateBinder(
    val queries: DraraTecSetupProcessingStateQueries,
    val state: DbMutationState,
    val mutationId: MutationId?,
    val version: Long?,
    val subscriberId: SubscriberId,
    val mode: Int
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        // Both statement variants bind the same four parameters
        when (mode) {
            0 -> {
                statement.bindString(0, with(queries.adapter) {mutationStateAdapter.encode(state)})
                // A null mutation id skips the adapter and is bound as null, so the column gets
                // SQL NULL; a null version at index 2 is bound the same way.
                statement.bindString(1, mutationId?.let { with(queries.adapter) {mutationIdAdapter.encode(it)} })
                statement.bindLong(2, version)
                statement.bindString(3, with(queries.adapter) {subscriberIdAdapter.encode(subscriberId)})
            }
            else -> {
                statement.bindString(0, with(queries.adapter) {mutationStateAdapter.encode(state)})
                statement.bindString(1, mutationId?.let { with(queries.adapter) {mutationIdAdapter.encode(it)} })
                statement.bindLong(2, version)
                statement.bindString(3, with(queries.adapter) {subscriberIdAdapter.encode(subscriberId)})
            }
        }
    }
}
