/*
 * Defines per-subscriber storage of VelsaRio devices: every method is scoped by a SubscriberId,
 * the two observe methods return Flows, and insert, update and replaceAll write without returning
 * a result.
 */
package sk.o2.mojeo2.velsario

import kotlinx.coroutines.flow.Flow
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

interface VelsaRioDao {

    fun observeAll(subscriberId: SubscriberId): Flow<List<VelsaRio>>

    fun insert(imei: VelsaRio.Imei, subscriberId: SubscriberId, mutationState: MutationState)

    fun update(velsaRio: VelsaRio, subscriberId: SubscriberId)

    fun observeByImei(
        imei: VelsaRio.Imei,
        subscriberId: SubscriberId
    ): Flow<VelsaRio?>

    fun replaceAll(
        insurances: List<VelsaRio>,
        subscriberId: SubscriberId,
        force: Boolean
    )
}
