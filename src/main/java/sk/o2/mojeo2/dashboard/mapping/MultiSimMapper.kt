package sk.o2.mojeo2.dashboard.mapping

import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.dashboard.MultiSimItem
import sk.o2.mojeo2.multisim.MultiSimFeatureState
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails

/**
 * The multi-SIM tile, only while the feature is enabled. With slots held, it depends only on
 * whether the group is full; with none, the price of the next slot of the subscriber's tariff
 * decides free or chargeable, and a tariff with no such slot or price gives no tile.
 */
internal fun mapMultiSim(state: MultiSimFeatureState, tariffDetails: TariffDetails?): MultiSimItem? {
    val eligible = (state as? MultiSimFeatureState.Enabled)?.multiSim ?: return null
    if (eligible.slots.isNotEmpty()) {
        return if (eligible.maxMembersReached) MultiSimItem.FullSlots else MultiSimItem.PartiallyFilledSlots
    }
    // With no slot held, the next slot is the lowest index the tariff prices.
    val firstSlotPrice = (tariffDetails as? FullTariffDetails)?.multiSimSlots?.minByOrNull { it.slotIndex }?.price ?: return null
    return if (firstSlotPrice == 0.0) {
        MultiSimItem.EmptySlotsFreeFirstSlot
    } else {
        MultiSimItem.EmptySlotsChargeableFirstSlot(PriceFormatter.format(firstSlotPrice, true))
    }
}
