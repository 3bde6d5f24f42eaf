/*
 * Serves the promo-code processing state as an app-wide singleton PromoCodeProcessingStateHolder,
 * reading through PromoCodeProcessingStateDao and writing straight through its queries object.
 * Writes flatten a MutationState into state, id and timestamp columns with toMutationColumns, and
 * reads rebuild it with the dao's mapper, so both must agree on that layout. The Flow from
 * isPromoCodeProcessing watches the same table that setState and clearState write.
 */
package sk.o2.mojeo2.promocodes.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.promocodes.PromoCodeProcessingStateHolder
import sk.o2.subscriber.SubscriberId

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
@Inject
class PromoCodeProcessingStateHolderImpl(
    val dao: PromoCodeProcessingStateDao,
) : PromoCodeProcessingStateHolder {

    /**
     * Any stored state other than MutationState.None yields true; a None row and a missing row
     * both yield false.
     */
    override fun isPromoCodeProcessing(subscriberId: SubscriberId): Flow<Boolean> {
        // A missing row counts as no processing.
        return dao.promoCodesMutationState(subscriberId)
            .map { mutationState -> (mutationState ?: MutationState.None) != MutationState.None }
    }

    override fun getMutationState(subscriberId: SubscriberId): MutationState? {
        return dao.loadPromoCodeMutationState(subscriberId)
    }

    override fun findSubscriberId(mutationId: MutationId): SubscriberId? {
        // Looks up the subscriber from a mutation id; null when no row carries that id.
        return dao.promoCodesMutationStateQueries.subscriberByPromoCodeProcessingState(mutationId).executeAsOneOrNull()
    }

    override fun setState(
        subscriberId: SubscriberId,
        mutationState: MutationState
    ) {
        // Splits the state into the three columns that the dao's mapper later reads back.
        val columns = mutationState.toMutationColumns()
        dao.promoCodesMutationStateQueries.setState(
            mutationState = columns.state,
            mutationId = columns.id,
            mutationTimestamp = columns.timestamp,
            subscriberId = subscriberId,
        )
    }

    override fun clearState(subscriberId: SubscriberId) {
        // Passes DbMutationState.NONE as the stored state rather than converting a MutationState
        // through toMutationColumns.
        dao.promoCodesMutationStateQueries.clearState(
            subscriberId = subscriberId,
            mutationState = DbMutationState.NONE,
        )
    }
}
