/*
 * Holds just a slot id and its subscriber id, both non-null.
 */
package sk.o2.mojeo2.slots.db

import sk.o2.mojeo2.slots.SlotId
import sk.o2.subscriber.SubscriberId

data class SlotByMutationId(
    val id: SlotId,
    val subscriberId: SubscriberId,
)
