/*
 * Stores each subscriber's insured devices with SQLDelight and exposes them as flows that re-emit
 * when the tables change. Writes rebuild the subscriber's whole set: update and replaceAll read
 * the stored rows in a transaction, merge them via upsertVelsaRio, and pass the list to
 * replaceDeviceInsurances. Mutation state is split into three columns on write and rebuilt by
 * mapper on read.
 */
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
 * Bound in the app scope as the VelsaRioDao.
 */
@ContributesBinding(AppScope::class)
@Inject
class VelsaRioDaoImpl(
    private val velsaRioQueries: VelsaRioQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider
) : VelsaRioDao {
    override fun observeAll(subscriberId: SubscriberId): Flow<List<VelsaRio>> {
        // asFlow re-runs the query whenever its tables change; rows map through mapper, and the
        // lists are built on the IO dispatcher.
        return velsaRioQueries.deviceInsurances(subscriberId, ::mapper)
            .asFlow()
            .mapToList(dispatcherProvider.io)
    }

    override fun insert(
        imei: VelsaRio.Imei,
        subscriberId: SubscriberId,
        mutationState: MutationState
    ) {
        // Only the mutation columns are passed, keyed by IMEI and subscriber; the device fields
        // are not written here.
        val mutation = mutationState.toMutationColumns()
        velsaRioQueries.updateMutationState(mutation.state, mutation.id, mutation.timestamp, imei, subscriberId)
    }

    /**
     * Stores one device, keeping the subscriber's other devices.
     */
    override fun update(velsaRio: VelsaRio, subscriberId: SubscriberId) {
        // Reading and rewriting in one transaction keeps another write from landing between the
        // read and the delete.
        velsaRioQueries.transaction {
            val stored = velsaRioQueries.deviceInsurances(subscriberId, ::mapper).executeAsList()
            replaceDeviceInsurances(upsertVelsaRio(stored, velsaRio), subscriberId)
        }
    }

    override fun observeByImei(imei: VelsaRio.Imei, subscriberId: SubscriberId): Flow<VelsaRio?> {
        return velsaRioQueries.velsaRioByImei(imei, subscriberId, ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)
    }

    /**
     * Replaces the subscriber's devices. Unless force is set, the first device whose activation was
     * sent and is not yet stale keeps that state on top of the new list.
     */
    override fun replaceAll(insurances: List<VelsaRio>, subscriberId: SubscriberId, force: Boolean) {
        velsaRioQueries.transaction {
            if (force) {
                replaceDeviceInsurances(insurances, subscriberId)
                return@transaction
            }
            // Only the first sent row in stored order is checked; any other stored rows are
            // replaced like the rest.
            val firstSentInsurance = velsaRioQueries.deviceInsurances(subscriberId, ::mapper).executeAsList()
                .firstOrNull { it.mutationState is MutationState.Sent }
            val resolved = firstSentInsurance?.let { sentMutationHelper.expireIfStale(it.mutationState) }
            // When expireIfStale returns None, the stored sent state is dropped; otherwise the
            // stored row overrides the same IMEI in the new list, or is appended when the list
            // lacks it.
            if (firstSentInsurance == null || resolved is MutationState.None) {
                replaceDeviceInsurances(insurances, subscriberId)
            } else {
                // The sent mutation is still tracked: keep it on top of the given insurances.
                replaceDeviceInsurances(upsertVelsaRio(insurances, firstSentInsurance), subscriberId)
            }
        }
    }

    /**
     * The device and subscriber whose sent activation has this id, null when none.
     */
    fun findBySentMutationId(mutationId: sk.o2.mutation.MutationId): ImeiAndSubscriberId? =
        velsaRioQueries.velsaRioByMutationId(mutationId, ::ImeiAndSubscriberId).executeAsOneOrNull()

    /**
     * Deletes every row of the subscriber before inserting, so an empty list leaves none; it opens
     * no transaction itself, and both callers here run it inside one.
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
