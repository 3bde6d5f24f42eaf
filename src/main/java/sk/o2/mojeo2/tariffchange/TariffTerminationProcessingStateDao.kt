/*
 * Keeps one tariff-termination mutation state per subscriber in a table behind the generated
 * queries. Writes turn a MutationState into MutationColumns and use an update-then-insert upsert.
 * Reads come either as a Flow that re-queries on the io dispatcher or as a one-shot load.
 * updateSentMutationState loads the stored state and writes back what
 * SentMutationHelper.expireIfStale returns, both inside one transaction.
 */
package sk.o2.mojeo2.tariffchange

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.tariffchange.db.TariffTerminationProcessingStateQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.MutationColumns
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

@Inject
class TariffTerminationProcessingStateDao(
    internal val queries: TariffTerminationProcessingStateQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Returns the number of rows the update changed, read from the query result's value; 0 means
     * the subscriber has no row yet.
     */
    internal fun updateMutationColumns(
        subscriberId: SubscriberId,
        columns: MutationColumns,
    ): Long =
        queries.update(
            mutationState = columns.state,
            mutationId = columns.id,
            mutationTimestamp = columns.timestamp,
            subscriberId = subscriberId,
        ).value

    fun updateMutationState(
        subscriberId: SubscriberId,
        mutationState: MutationState,
    ) {
        val columns = mutationState.toMutationColumns()
        // Keeps the update and the insert in one transaction, so the insert depends on an update
        // count seen within that same transaction.
        queries.transaction {
            // The subscriber's row is created by its first termination.
            if (updateMutationColumns(subscriberId, columns) == 0L) {
                queries.insert(columns.state, columns.id, columns.timestamp, subscriberId)
            }
        }
    }

    /**
     * Emits null while the subscriber has no row, and emits again when the underlying table
     * changes.
     */
    fun tariffTerminationMutationState(subscriberId: SubscriberId): Flow<MutationState?> =
        queries.processingState(subscriberId, ::mapper).asFlow().mapToOneOrNull(dispatcherProvider.io)

    /**
     * A termination left SENDING (never confirmed as sent) is put into [mutationState].
     */
    fun clearMutationStatesForSubscriber(subscriberId: SubscriberId, mutationState: MutationState) {
        // Only the state column of the converted value is passed; its id and timestamp columns are
        // not written by this query.
        queries.resetSendingMutationState(mutationState.toMutationColumns().state, subscriberId)
    }

    // Re-evaluates the stored mutation state, if any, through the sent mutation helper.
    fun updateSentMutationState(
        subscriberId: SubscriberId,
        preferLocal: Boolean,
    ) {
        // Load and write share one transaction; with no stored row nothing is re-evaluated and no
        // row is inserted.
        queries.transaction {
            val mutationState = loadTariffTerminationMutationState(subscriberId)
            if (mutationState != null) {
                updateMutationColumns(
                    subscriberId,
                    sentMutationHelper.expireIfStale(mutationState, preferLocal).toMutationColumns(),
                )
            }
        }
    }

    /**
     * One-shot form of the flow above; SQLDelight's executeAsOneOrNull throws if the query yields
     * more than one row.
     */
    internal fun loadTariffTerminationMutationState(subscriberId: SubscriberId): MutationState? =
        queries.processingState(subscriberId, ::mapper).executeAsOneOrNull()
}

/**
 * Adapts the three columns the query returns into a MutationState; both the flow and the one-shot
 * read use it.
 */
private fun mapper(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
) = toMutationState(mutationState, mutationId, mutationTimestamp)
