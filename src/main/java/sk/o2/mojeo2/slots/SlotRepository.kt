package sk.o2.mojeo2.slots

import kotlinx.coroutines.flow.Flow

/**
 * Slot operations addressed by SlotId, with observable slot lists.
 */
interface SlotRepository {
    fun observeSlots(): Flow<List<Slot>>
    suspend fun updateSlotUsage(id: SlotId, tag: String, serviceId: Long)
    suspend fun changeSlotTag(id: SlotId, tag: String)
    suspend fun removeSlot(id: SlotId)
    val observeSlotChanges: Flow<*>
}
