/*
 * Slot list item holding any Slot plus the shared processing flag.
 */
package sk.o2.mojeo2.base.utils.binder

import sk.o2.mojeo2.slots.Slot

data class BonusSlotItem(
    override val slot: Slot,
    override val globalProcessing: Boolean,
) : SlotItem()
