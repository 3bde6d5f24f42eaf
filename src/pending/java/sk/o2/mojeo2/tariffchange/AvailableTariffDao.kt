package sk.o2.mojeo2.tariffchange

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

@Inject
class AvailableTariffDao(
    internal val availableTariffQueries: AvailableTariffQueries,
    internal val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun updateMutationState(
        targetTariffId: TariffId,
        subscriberId: SubscriberId,
        mutationState: MutationState,
    ) {
        // A mutation state is stored as three columns, destructured in order: state, mutation id
        // and timestamp.
        val (dbState, dbMutationId, timestamp) = mutationState.toMutationColumns()

        // The row is matched on both target tariff and subscriber, so the same tariff of another
        // subscriber is untouched.
        availableTariffQueries.updateMutationState(
            mutationState = dbState,
            mutationId = dbMutationId,
            mutationTimestamp = timestamp,
            id = targetTariffId,
            subscriberId = subscriberId,
        )
    }
}

/**
 * Rebuilds one MutationState from the three stored columns, where the mutation id and timestamp
 * may be null.
 */
private fun mapper(
    id: TariffId,
    activationType: AvailableTariff.ActivationType,
    tariffChangeImpact: TariffChangeImpact?,
    mutationState: DbMutationState,
    mutationId: MutationId?,
    mutationTimestamp: Long?,
): AvailableTariff = AvailableTariff(
    id,
    activationType,
    tariffChangeImpact,
    toMutationState(mutationState, mutationId, mutationTimestamp),
)

private fun tariffAndSubscriberIdMapper(
    tariffId: TariffId,
    subscriberId: SubscriberId,
): TariffAndSubscriberId = TariffAndSubscriberId(
    tariffId = tariffId,
    subscriberId = subscriberId,
)
