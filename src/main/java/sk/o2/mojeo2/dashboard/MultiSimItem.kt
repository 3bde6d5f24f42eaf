/*
 * Multi-SIM slot states; all four variants share the key multi_sim, and only the chargeable
 * variant carries a price.
 */
package sk.o2.mojeo2.dashboard

import sk.o2.formatter.Price

sealed class MultiSimItem : Item() {
    data class EmptySlotsChargeableFirstSlot(val price: Price) : MultiSimItem()

    data object EmptySlotsFreeFirstSlot : MultiSimItem()

    data object PartiallyFilledSlots : MultiSimItem()

    data object FullSlots : MultiSimItem()

    override fun key(): String = "multi_sim"
}
