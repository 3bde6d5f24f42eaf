/*
 * Wraps one SlotItem; the internal constructor keeps creation inside this module.
 */
package sk.o2.mojeo2.appslots.manage

import sk.o2.mojeo2.base.utils.binder.SlotItem

data class ManageAppSlotsItem internal constructor(
    val slotItem: SlotItem,
)
