/*
 * Builds a lambda that applies a DiffResult of available tariffs to one subscriber's rows through
 * the queries held by AvailableTariffDao. Inserts run first, then updates, then deletes. The
 * caller decides when the lambda runs.
 */
package sk.o2.mojeo2.tariffchange

import sk.o2.mutation.MutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.sqldelight.DiffResult
import sk.o2.subscriber.SubscriberId

// Writes a diff of available tariffs: new rows start without a mutation, changed rows
// take the remote values but keep the re-evaluated local mutation state, removed rows go.
fun availableTariffDiffBlock(
    availableTariffDao: AvailableTariffDao,
    subscriberId: SubscriberId,
    preferLocal: Boolean,
): (DiffResult<AvailableTariff, AvailableTariff>) -> Unit = { diffResult ->
    with(availableTariffDao) {
        with(availableTariffQueries) {
            // Each new tariff is written with the columns of MutationState.None, not with any
            // state carried by the remote value.
            diffResult.inserts.forEach { tariff ->
                val mutationColumns = MutationState.None.toMutationColumns()
                insert(
                    id = tariff.id,
                    activationType = tariff.activationType,
                    changeImpact = tariff.changeImpact,
                    mutationState = mutationColumns.state,
                    mutationId = mutationColumns.id,
                    mutationTimestamp = mutationColumns.timestamp,
                    subscriberId = subscriberId,
                )
            }
            // An update is expected to carry both sides; the non-null assertions throw if either
            // the local or the remote value is missing.
            diffResult.updates.forEach { pair ->
                val local = pair.local!!
                val remote = pair.remote!!
                // Only the local mutation state survives the sync, re-checked through
                // expireIfStale with preferLocal, the same step the termination DAO applies.
                val mutationColumns = sentMutationHelper.expireIfStale(local.mutationState, preferLocal).toMutationColumns()
                // Only activationType is taken from the remote value; changeImpact is not passed,
                // so the stored value stays as it was inserted.
                update(
                    activationType = remote.activationType,
                    mutationState = mutationColumns.state,
                    mutationId = mutationColumns.id,
                    mutationTimestamp = mutationColumns.timestamp,
                    id = remote.id,
                    subscriberId = subscriberId,
                )
            }
            // Deletes are keyed by both id and subscriber, so rows with the same tariff id under
            // other subscribers stay untouched.
            diffResult.deletes.forEach { tariff ->
                delete(id = tariff.id, subscriberId = subscriberId)
            }
        }
    }
}
