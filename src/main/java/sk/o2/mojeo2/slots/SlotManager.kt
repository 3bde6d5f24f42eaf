package sk.o2.mojeo2.slots

import sk.o2.base.Signal
import sk.o2.scoped.StatefulScoped

/**
 * State holds one signal per action, so assign, clear and bonus-assign outcomes can be observed
 * separately.
 */
interface SlotManager : StatefulScoped<SlotManager.State> {

    fun clearAppSlot(slotId: SlotId)

    fun assignAppSlot(slotId: SlotId, phoneNumber: String, billingAccountId: Long)

    fun assignBonusSlot(slotId: SlotId, eShopUrl: String)

    data class State(
        val assignAppSlotSignal: Signal<Unit>,
        val clearAppSlotSignal: Signal<Unit>,
        val assignBonusSlotSignal: Signal<Unit>
    )
}
