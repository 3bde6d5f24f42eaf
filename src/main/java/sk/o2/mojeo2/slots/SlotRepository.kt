/*
 * Contract for slot storage: streams of slots and of app slot changes, plus suspending calls that
 * assign or clear slots.
 */
package sk.o2.mojeo2.slots

import kotlinx.coroutines.flow.Flow

interface SlotRepository {
    fun observeSlots(): Flow<List<Slot>>
    suspend fun clearAppSlot(appSlotId: SlotId, remoteServiceId: String, appRemoteId: Long)
    suspend fun assignAppSlot(appSlotId: SlotId, remoteId: String)
    suspend fun assignBonusSlot(bonusSlotId: SlotId)
    fun observeSlotChanges(): Flow<List<AppSlot>>
}
