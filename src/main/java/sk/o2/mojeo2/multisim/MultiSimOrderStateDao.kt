/*
 * Stores one MultiSim order state per subscriber through SQLDelight queries. Writes go straight
 * through, and reads come back as a Flow.
 */
package sk.o2.mojeo2.multisim

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.multisim.db.MultiSimOrderStateQueries
import sk.o2.subscriber.SubscriberId

@Inject
class MultiSimOrderStateDao(
    private val queries: MultiSimOrderStateQueries,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * The flow re-runs the query on the io dispatcher whenever the query is notified of a change.
     * It emits null while no row exists.
     */
    fun state(subscriberId: SubscriberId): Flow<MultiSim.OrderState?> = queries.getOrderState(subscriberId)
        .asFlow()
        .mapToOneOrNull(dispatcherProvider.io)
        .map { it?.state }

    /**
     * Applies [update] to the stored state in one transaction; without a stored state nothing
     * changes.
     */
    fun updateState(subscriberId: SubscriberId, update: (MultiSim.OrderState) -> MultiSim.OrderState) {
        queries.transaction {
            // The read and the write share one transaction, so update sees the current row.
            // return@transaction leaves without writing anything.
            val current = queries.getOrderState(subscriberId).executeAsOneOrNull()?.state ?: return@transaction
            queries.upsert(update(current), subscriberId)
        }
    }

    fun saveState(subscriberId: SubscriberId, orderState: MultiSim.OrderState) {
        // Overwrites any existing row without reading it first.
        queries.upsert(orderState, subscriberId)
    }

    fun removeState(subscriberId: SubscriberId) {
        // After deleting, the state flow emits null.
        queries.delete(subscriberId)
    }
}
