/*
 * Keeps one mutation state row per subscriber for the setup request and exposes it as a flow, as a
 * one-shot load, and through a reverse lookup from mutation id. Every write goes through
 * saveMutationState, which updates first and inserts only when no row changed. The reset and
 * expiry methods read and save inside one transaction, so no other write can come between the
 * check and the save.
 */
package sk.o2.mojeo2.draratec.management

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.draratec.db.DraraTecSetupProcessingStateQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

@Inject
class DraraTecSetupProcessingStateDao(
    private val draraTecSetupProcessingStateQueries: DraraTecSetupProcessingStateQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits null while the subscriber has no row, re-emits on each change to the table, and maps
     * rows on the io dispatcher.
     */
    fun observeMutationState(subscriberId: SubscriberId): Flow<MutationState?> =
        draraTecSetupProcessingStateQueries.draraTecSetupProcessingState(subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    fun loadMutationState(subscriberId: SubscriberId): MutationState? =
        draraTecSetupProcessingStateQueries.draraTecSetupProcessingState(subscriberId, ::mapper).executeAsOneOrNull()

    /**
     * Returns null when no row carries this mutation id, which lets the correlation push processor
     * skip the message.
     */
    fun loadSubscriberId(mutationId: MutationId): SubscriberId? =
        draraTecSetupProcessingStateQueries.subscriberIdByDraraTecSetupProcessingState(mutationId).executeAsOneOrNull()

    fun saveMutationState(subscriberId: SubscriberId, state: MutationState) {
        val columns = state.toMutationColumns()
        draraTecSetupProcessingStateQueries.transaction {
            // Inserts the row when the subscriber has none yet
            val updated = draraTecSetupProcessingStateQueries
                .updateMutationState(columns.state, columns.id, columns.timestamp, subscriberId)
                .value
            // Zero updated rows means the subscriber has no row yet: the first save inserts it,
            // and every later save updates that single row.
            if (updated == 0L) {
                draraTecSetupProcessingStateQueries.insertMutationState(
                    subscriberId,
                    columns.state,
                    columns.id,
                    columns.timestamp,
                )
            }
        }
    }

    /**
     * A setup left sending, e.g. by a killed process, goes back to none.
     */
    fun resetSendingMutationState(subscriberId: SubscriberId) {
        draraTecSetupProcessingStateQueries.transaction {
            if (loadMutationState(subscriberId) == MutationState.Sending) {
                saveMutationState(subscriberId, MutationState.None)
            }
        }
    }

    /**
     * A sent setup whose result did not arrive in time expires once the complex is refreshed.
     */
    fun updateAfterComplexRefresh(subscriberId: SubscriberId) {
        draraTecSetupProcessingStateQueries.transaction {
            // With no row there is nothing to expire, so returning from the transaction lambda
            // leaves the table untouched instead of creating a row.
            val state = loadMutationState(subscriberId) ?: return@transaction
            val newState = sentMutationHelper.expireIfStale(state)
            if (newState != state) saveMutationState(subscriberId, newState)
        }
    }
}

/**
 * Matches the four columns the query returns; subscriberId is there only to fit that shape and is
 * dropped.
 */
private fun mapper(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    @Suppress("UNUSED_PARAMETER") subscriberId: SubscriberId,
): MutationState = toMutationState(mutationState, mutationId, mutationTimestamp)
