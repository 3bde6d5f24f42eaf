/*
 * Declares the operations for assigning and clearing app slots and for assigning bonus slots. Its
 * scoped State holds one Signal<Unit> for each of these three operations.
 */
package sk.o2.mojeo2.slots

import sk.o2.base.Signal
import sk.o2.scoped.StatefulScoped

interface SlotManager : StatefulScoped<SlotManager.State> {

    fun clearAppSlot(appSlotId: SlotId, appId: String, timestamp: Long)

    fun assignAppSlot(appSlotId: SlotId, appId: String)

    fun assignBonusSlot(bonusSlotId: SlotId)

    data class State(
        val assignAppSlotSignal: Signal<Unit>,
        val clearAppSlotSignal: Signal<Unit>,
        val assignBonusSlotSignal: Signal<Unit>
    )
}
