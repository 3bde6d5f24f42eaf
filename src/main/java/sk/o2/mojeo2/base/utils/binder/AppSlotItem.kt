/*
 * Slot list item pairing an AppSlot with its usage and processing flag.
 */
package sk.o2.mojeo2.base.utils.binder

import sk.o2.mojeo2.slots.AppSlot

data class AppSlotItem(
    override val slot: AppSlot,
    override val globalProcessing: Boolean,
    val usage: AppSlot.Usage,
) : SlotItem()
