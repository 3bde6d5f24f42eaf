package sk.o2.mojeo2.velsario

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.velsario.db.VelsaRioQueries
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.toMutationColumns
import sk.o2.subscriber.SubscriberId

/**
 * Bound as the app-wide VelsaRioDao; the observe flows map rows on dispatcherProvider.io.
 */
@ContributesBinding(AppScope::class)
@Inject
class VelsaRioDaoImpl(
    private val velsaRioQueries: VelsaRioQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider
) : VelsaRioDao {
    /**
     * Re-emits the full list for the subscriber whenever the queried table changes.
     */
    override fun observeAll(subscriberId: SubscriberId): Flow<List<VelsaRio>> {
        return velsaRioQueries.deviceInsurances(subscriberId, ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun insert(
        imei: VelsaRio.Imei,
        subscriberId: SubscriberId,
        mutationState: MutationState
    ) {
        // Writes only the mutation state, id and timestamp for the row matching imei and
        // subscriber; other columns stay as they are.
        val mutation = mutationState.toMutationColumns()
        velsaRioQueries.updateMutationState(mutation.state, mutation.id, mutation.timestamp, imei, subscriberId)
    }

    override fun update(insurance: VelsaRio, subscriberId: SubscriberId) {
        // Runs in a transaction so the save is applied atomically.
        velsaRioQueries.transaction { saveVelsaRio(subscriberId, insurance, sentMutationHelper) }
    }

    override fun observeByImei(imei: VelsaRio.Imei, subscriberId: SubscriberId): Flow<VelsaRio?> {
        return velsaRioQueries.velsaRioByImei(imei, subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    override fun replaceAll(list: List<VelsaRio>, subscriberId: SubscriberId, checkSent: Boolean) {
        // One transaction, so observers never see a half-synced list.
        velsaRioQueries.transaction {
            syncDeviceInsurances(checkSent, sentMutationHelper, list, subscriberId)
        }
    }

    /**
     * Every row of the subscriber missing from newList is deleted. Opens no transaction itself, so
     * callers must wrap it to keep delete and inserts atomic.
     */
    fun replaceDeviceInsurances(newList: List<VelsaRio>, subscriberId: SubscriberId) {
        velsaRioQueries.deleteDeviceInsurances(subscriberId)
        newList.forEach {
            val (state, mutationId, mutationTimestamp) = it.mutationState.toMutationColumns()
            velsaRioQueries.insertVelsaRio(
                imei = it.imei,
                deviceName = it.deviceName,
                imageUrl = it.imageUrl,
                purchaseDate = it.purchaseDate,
                insurance = it.insurance,
                mutationState = state,
                mutationId = mutationId,
                mutationTimestamp = mutationTimestamp,
                subscriberId = subscriberId
            )
        }
    }
}
