/*
 * Pairs a slot id with its owning subscriber, as returned by mutation lookups.
 */
package sk.o2.mojeo2.slots

import sk.o2.subscriber.SubscriberId

data class SlotAndServiceId(
    val id: SlotId,
    val subscriberId: SubscriberId,
)
