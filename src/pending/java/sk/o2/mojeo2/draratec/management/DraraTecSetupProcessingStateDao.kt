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
import sk.o2.mutation.db.MutationColumns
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
     * Emits null while the subscriber has no row and re-emits on every change to the table. The
     * query runs on the io dispatcher.
     */
    fun draraTecSetupMutationState(subscriberId: SubscriberId): Flow<MutationState?> =
        draraTecSetupProcessingStateQueries.selectMutationState(subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io())

    fun loadDraraTecSetupMutationState(subscriberId: SubscriberId): MutationState? =
        draraTecSetupProcessingStateQueries.selectMutationState(subscriberId, ::mapper).executeAsOneOrNull()

    /**
     * mutationId is indexed but not unique. executeAsOneOrNull throws if two rows share the same
     * id.
     */
    fun loadSubscriberId(mutationId: MutationId): SubscriberId? =
        draraTecSetupProcessingStateQueries.selectSubscriberIdByMutationId(mutationId).executeAsOneOrNull()

    /**
     * Tries an update first and inserts only when no row matched. The transaction keeps the check
     * and the insert together, so the primary key on subscriberId is not hit twice.
     */
    fun setDraraTecSetupMutationState(subscriberId: SubscriberId, state: MutationState) {
        val columns = state.toMutationColumns()
        draraTecSetupProcessingStateQueries.transaction {
            // Inserts the row when the subscriber has none yet
            if (updateDraraTecSetupMutationState(subscriberId, columns) == 0L) {
                draraTecSetupProcessingStateQueries.insertMutationState(
                    subscriberId,
                    columns.state,
                    columns.mutationId,
                    columns.timestamp,
                )
            }
        }
    }

    /** Returns the number of updated rows. */
    fun updateDraraTecSetupMutationState(subscriberId: SubscriberId, columns: MutationColumns): Long {
        val state = columns.state
        val mutationId = columns.mutationId
        val timestamp = columns.timestamp
        return draraTecSetupProcessingStateQueries
            .updateMutationState(state, mutationId, timestamp, subscriberId)
            .value
    }

    /**
     * The read and the write share one transaction, so no other state change can land between
     * them. The nested transaction in setDraraTecSetupMutationState joins this one.
     */
    fun updateAfterComplexRefresh(subscriberId: SubscriberId, isSwitchboard: Boolean) {
        draraTecSetupProcessingStateQueries.transaction {
            val state = loadDraraTecSetupMutationState(subscriberId) ?: return@transaction
            setDraraTecSetupMutationState(subscriberId, sentMutationHelper.resolveAfterRefresh(state, isSwitchboard))
        }
    }
}

/**
 * subscriberId is selected with the row but is not used to build the MutationState.
 */
private fun mapper(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
): MutationState = mutationState.toMutationState(mutationId, mutationTimestamp)
