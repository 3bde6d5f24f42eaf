/*
 * Builds a SlotByMutationId from the two values that the by-mutation-id lookup selects: the slot
 * id and the subscriber id.
 */
package sk.o2.mojeo2.slots.db

import sk.o2.mojeo2.slots.SlotId
import sk.o2.subscriber.SubscriberId

private object SlotByMutationIdRowMapper : (SlotId, SubscriberId) -> SlotByMutationId {
  override fun invoke(id: SlotId, subscriberId: SubscriberId): SlotByMutationId {
    return SlotByMutationId(id, subscriberId)
  }
}
