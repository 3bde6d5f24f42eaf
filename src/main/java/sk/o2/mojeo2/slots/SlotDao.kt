/*
 * Defines slot storage per subscriber: observing, bulk replacement or deletion, single lookup,
 * mutation-state updates, and reverse lookup from a mutation id.
 */
package sk.o2.mojeo2.slots

import kotlinx.coroutines.flow.Flow
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.subscriber.SubscriberId

interface SlotDao {
    fun observeSlots(subscriberId: SubscriberId): Flow<List<Slot>>
    fun deleteSlots(subscriberId: SubscriberId)
    fun replaceSlots(slots: ArrayList<Slot>, subscriberId: SubscriberId, isComplexAction: Boolean)
    fun getSlot(slotId: SlotId, subscriberId: SubscriberId): Slot?
    fun updateState(slotId: SlotId, subscriberId: SubscriberId, state: MutationState)
    /**
     * Returns null when no slot carries the mutation; SlotCorrelationPushMessageProcessor then
     * stops without logging or refreshing.
     */
    fun findByMutation(mutationId: MutationId): SlotAndServiceId?
}
