/*
 * Sealed base of slot list items, whose slot is declared nullable.
 */
package sk.o2.mojeo2.base.utils.binder

import sk.o2.mojeo2.slots.Slot

sealed class SlotItem {
    abstract val globalProcessing: Boolean
    abstract val slot: Slot?
}
