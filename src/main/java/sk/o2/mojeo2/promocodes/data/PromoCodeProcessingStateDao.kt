/*
 * Reads the per-subscriber promo-code processing state through one SQLDelight query, either as a
 * Flow that re-runs when the table changes or as a single read. Both paths share the query and the
 * private mapper, which rebuilds a MutationState from the stored state, id and timestamp columns.
 */
package sk.o2.mojeo2.promocodes.data

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.promocodes.db.PromoCodeProcessingStateQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId

@Inject
class PromoCodeProcessingStateDao(
    val promoCodesMutationStateQueries: PromoCodeProcessingStateQueries,
    val dispatcherProvider: DispatcherProvider,
) {

    /**
     * Emits null when the subscriber has no row; each re-run is mapped on the io dispatcher.
     */
    fun promoCodesMutationState(subscriberId: SubscriberId): Flow<MutationState?> {
        return promoCodesMutationStateQueries.promoCodeProcessingState(subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    fun loadPromoCodeMutationState(subscriberId: SubscriberId): MutationState? {
        // Runs on the calling thread and returns null for no row; executeAsOneOrNull throws if
        // more than one row matches.
        return promoCodesMutationStateQueries.promoCodeProcessingState(subscriberId, ::mapper)
            .executeAsOneOrNull()
    }
}

// Builds the domain state from the stored columns; the subscriber column is not needed for that.
private fun mapper(
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
    subscriberId: SubscriberId,
): MutationState = toMutationState(mutationState, mutationId, mutationTimestamp)
