/*
 * Builds the multi-SIM slots screen state from the subscriber, an eligible multi-SIM, category and
 * tariff lookups and the about URL. Each held slot becomes a filled item priced from the
 * subscriber's tariff. While members can still be added, one empty item offers the next priced
 * slot.
 */
package sk.o2.mojeo2.multisim.management.slots

import sk.o2.formatter.PriceFormatter
import sk.o2.formatter.formatMsisdn
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.url.Url

fun MultiSimSlotsStateMapper(
    loadedSubscriber: LoadedSubscriber,
    multiSim: MultiSim.Eligible,
    multiSimCategories: Map<MultiSim.Category.Id, MultiSim.Category>,
    tariffDetails: Map<*, *>,
    aboutMultiSimUrl: Url,
): MultiSimSlotsViewModel.State {
    // The tariff map is untyped, so the entry is kept only if it is FullTariffDetails. Any other
    // value leaves tariff null, which drops every filled item and the empty item.
    val tariff = tariffDetails[loadedSubscriber.tariff.id] as? FullTariffDetails
    val slotsBySlotIndex = tariff?.multiSimSlots?.associateBy { it.slotIndex }

    val items = buildList {
        multiSim.slots.forEach { slot ->
            val category = multiSimCategories[slot.categoryId] ?: return@forEach
            // A slot is skipped when its category is unknown or its index has no tariff price, so
            // the list can hold fewer items than multiSim.slots.
            val price = slotsBySlotIndex?.get(slot.slotIndex)?.let { PriceFormatter.format(it.price, true) } ?: return@forEach

            add(
                SlotItem.Filled(
                    slotIndex = slot.slotIndex,
                    price = price,
                    title = category.name,
                    subtitle = slot.msisdn?.let(::formatMsisdn),
                    imageUrl = category.imageUrl,
                    substatus = slot.substatus,
                    slotSubscriberId = slot.subscriberId,
                )
            )
        }

        if (!multiSim.maxMembersReached) {
            // The lowest slot index the tariff prices that no slot holds yet
            val usedIndexes = multiSim.slots.map { it.slotIndex }.toSet()
            // Example: the tariff prices indexes 1, 2 and 3 and the slots hold 1 and 3, so the
            // sorted keys yield 2.
            val nextSlotIndex = slotsBySlotIndex?.keys?.sorted()?.firstOrNull { it !in usedIndexes }
            val price = nextSlotIndex?.let { slotsBySlotIndex?.get(it) }?.let { PriceFormatter.format(it.price, true) }

            // No empty item is added when every priced index is already taken.
            if (nextSlotIndex != null && price != null) {
                add(SlotItem.Empty(nextSlotIndex, price))
            }
        }
    }

    return MultiSimSlotsViewModel.State(
        items = items,
        aboutUrl = aboutMultiSimUrl,
    )
}
