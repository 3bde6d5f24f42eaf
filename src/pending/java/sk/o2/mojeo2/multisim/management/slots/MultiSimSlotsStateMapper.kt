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
    // If the subscriber has no entry, or it isn't a FullTariffDetails, nothing gets a price and
    // the list ends up empty.
    val tariff = tariffDetails[loadedSubscriber.subscriber.id] as? FullTariffDetails
    // With duplicate slotIndex values, associateBy keeps the last one.
    val slotsBySlotIndex = tariff?.slots?.associateBy { it.slotIndex }

    val items = buildList {
        multiSim.slots.forEach { slot ->
            val category = multiSimCategories[MultiSim.Category.Id(slot.categoryId)] ?: return@forEach
            // A slot lacking a known category or a priced tariff slot is skipped, not shown
            // partially.
            val priceIssue = slotsBySlotIndex?.get(slot.index)?.let { PriceFormatter.format(it.price, true) } ?: return@forEach

            add(
                SlotItem.Filled(
                    slotIndex = slot.index,
                    priceIssue = priceIssue,
                    categoryName = category.name,
                    msisdn = slot.msisdn?.let(::formatMsisdn),
                    categoryImageUrl = category.imageUrl,
                    substatus = slot.substatus,
                    originalSubscriberId = slot.subscriberId,
                )
            )
        }

        // At most one empty slot is offered: the next free index, and only if it has a price.
        if (!multiSim.isFull) {
            val nextSlotIndex = multiSim.nextFreeSlotIndex()
            val priceIssue = slotsBySlotIndex?.get(nextSlotIndex)?.let { PriceFormatter.format(it.price, true) }

            if (priceIssue != null) {
                add(SlotItem.Empty(nextSlotIndex, priceIssue))
            }
        }
    }

    return MultiSimSlotsViewModel.State(
        items = items,
        aboutUrl = aboutMultiSimUrl,
    )
}
