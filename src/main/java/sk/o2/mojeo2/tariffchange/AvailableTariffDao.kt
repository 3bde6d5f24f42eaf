package sk.o2.mojeo2.tariffchange

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOne
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.tariffchange.db.AvailableTariffQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toMutationColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

@Inject
class AvailableTariffDao(
    internal val availableTariffQueries: AvailableTariffQueries,
    internal val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider,
) {
    fun availableTariffs(subscriberId: SubscriberId): Flow<List<AvailableTariff>> =
        availableTariffQueries.availableTariffs(subscriberId, ::mapper).asFlow()
            .mapToList(dispatcherProvider.io)

    fun loadAvailableTariffById(id: TariffId, subscriberId: SubscriberId): AvailableTariff? =
        availableTariffQueries.availableTariffById(id, subscriberId, ::mapper).executeAsOneOrNull()

    /**
     * True while a change of any of the subscriber's tariffs is being sent or waits for the
     * backend's confirmation.
     */
    fun tariffChangeInFlight(subscriberId: SubscriberId): Flow<Boolean> =
        availableTariffQueries.hasAnyProcessing(listOf(DbMutationState.SENDING, DbMutationState.SENT), subscriberId)
            .asFlow()
            .mapToOne(dispatcherProvider.io)

    /**
     * Replaces the subscriber's tariffs with [tariffs]: new ones are inserted, kept ones take the
     * remote activation type and keep their (possibly expired) mutation state, missing ones go.
     */
    fun saveAvailableTariffs(subscriberId: SubscriberId, preferLocal: Boolean, tariffs: List<AvailableTariff>) {
        diff(
            db = availableTariffQueries,
            localRows = { availableTariffQueries.availableTariffs(subscriberId, ::mapper).executeAsList() },
            localId = { it.id },
            remotesList = tariffs,
            remoteId = { it.id },
            apply = availableTariffDiffBlock(this, subscriberId, preferLocal),
        )
    }

    /**
     * Writes the synced change impact of every stored tariff; a tariff missing from [from] loses
     * its impact.
     */
    fun updateAvailableTariffs(subscriberId: SubscriberId, from: Map<TariffId, TariffChangeImpact>) {
        availableTariffQueries.transaction {
            availableTariffQueries.availableTariffs(subscriberId, ::mapper).executeAsList().forEach { tariff ->
                availableTariffQueries.updateChangeImpact(from[tariff.id], tariff.id, subscriberId)
            }
        }
    }

    fun updateMutationState(
        mutationState: MutationState,
        id: TariffId,
        subscriberId: SubscriberId,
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
            id = id,
            subscriberId = subscriberId,
        )
    }

    /**
     * Changes left SENDING (never confirmed as sent) are put into [mutationState].
     */
    fun clearMutationStatesForSubscriber(subscriberId: SubscriberId, mutationState: MutationState) {
        availableTariffQueries.resetSendingMutationStates(mutationState.toMutationColumns().state, subscriberId)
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
