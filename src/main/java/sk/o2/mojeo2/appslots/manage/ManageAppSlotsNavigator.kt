/*
 * Navigation contract for opening the detail of one app slot, chosen by its SlotId.
 */
package sk.o2.mojeo2.appslots.manage

import sk.o2.mojeo2.slots.SlotId

interface ManageAppSlotsNavigator {
    fun openAppSlotDetail(appSlotId: SlotId)
}
