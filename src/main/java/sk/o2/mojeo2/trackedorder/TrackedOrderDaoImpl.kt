/*
 * Persists tracked orders through SQLDelight queries and reads them back either once or as flows
 * that re-run when the tables change. Every read turns a row into a TrackedOrder through mapper.
 * Writes replace by origin, while existence checks, removal and eSIM provisioning updates key on
 * the secure number.
 */
package sk.o2.mojeo2.trackedorder

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.db.TrackedOrderQueries
import sk.o2.user.UserId

@Inject
@ContributesBinding(AppScope::class)
public class TrackedOrderDaoImpl(
    dispatcherProvider: DispatcherProviderImpl,
    internal val queries: TrackedOrderQueries,
) : TrackedOrderDao {
    /**
     * mapToOneOrNull emits null when no row matches, runs the query on Dispatchers.IO, and emits
     * again after each change to the queried data.
     */
    public fun observeByOrigin(origin: TrackedOrder.Origin): Flow<TrackedOrder?> {
        return queries.trackedOrdersByOrigin(origin, ::mapper)
            .asFlow()
            .mapToOneOrNull(Dispatchers.IO)
    }

    /**
     * Runs synchronously on the caller's thread; null means no row for that origin.
     */
    public override fun loadTrackedOrder(origin: TrackedOrder.Origin): TrackedOrder? {
        return queries.trackedOrdersByOrigin(origin, ::mapper)
            .executeAsOneOrNull()
    }

    /**
     * Null is emitted both when no order has that secure number and when its stored state is null;
     * the two cases cannot be told apart.
     */
    public fun esimProvisioningState(orderSecureNumber: OrderSecureNumber): Flow<EsimProvisioningState?> {
        return queries.esimProvisioningState(orderSecureNumber)
            .asFlow()
            .mapToOneOrNull(Dispatchers.IO)
            .map { it?.esimProvisioningState }
    }

    /**
     * executeAsOne fits here because an existence query returns exactly one row, true or false.
     */
    public fun existsBySecureNumber(orderSecureNumber: OrderSecureNumber): Boolean {
        return queries.transactionWithResult {
            queries.existsBySecureNumber(orderSecureNumber).executeAsOne()
        }
    }

    /**
     * Keeps one tracked order per origin: an earlier order of the same origin is replaced.
     */
    public fun insert(trackedOrder: TrackedOrder, userId: UserId?) {
        // Delete and insert share one transaction, so if the insert fails the old order is
        // restored and observers never see the origin empty in between.
        queries.transaction {
            queries.deleteByOrigin(trackedOrder.origin)
            queries.insert(
                secureNumber = trackedOrder.secureNumber,
                origin = trackedOrder.origin,
                isPaymentSuccessfulHint = trackedOrder.isPaymentSuccessfulHint,
                esimProvisioningState = trackedOrder.esimProvisioningState,
                userId = userId,
            )
        }
    }

    /**
     * Returns whether a tracked order with that secure number was there to delete.
     */
    public fun removeBySecureNumber(orderSecureNumber: OrderSecureNumber): Boolean {
        return queries.transactionWithResult {
            // The value is the number of deleted rows, so 0 gives false and 1 gives true.
            queries.removeBySecureNumber(orderSecureNumber).value > 0L
        }
    }

    /**
     * A null state is written as is, so later reads through esimProvisioningState map it to null.
     */
    public fun updateEsimProvisioningState(orderSecureNumber: OrderSecureNumber, state: EsimProvisioningState?) {
        queries.updateEsimProvisioningState(
            esimProvisioningState = state,
            secureNumber = orderSecureNumber,
        )
    }
}

// Maps a stored tracked order row to its domain model.
private fun mapper(
    secureNumber: OrderSecureNumber,
    origin: TrackedOrder.Origin,
    isPaymentSuccessfulHint: Boolean,
    esimProvisioningState: EsimProvisioningState?,
): TrackedOrder {
    // Copies the columns one to one; userId is written by insert but never read back into the
    // model.
    return TrackedOrder(
        secureNumber = secureNumber,
        origin = origin,
        isPaymentSuccessfulHint = isPaymentSuccessfulHint,
        esimProvisioningState = esimProvisioningState,
    )
}
