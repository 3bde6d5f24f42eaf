/*
 * Carries one slot with the same seventeen properties, types and order as AllSlots and Slots, so
 * values map across field by field.
 */
package sk.o2.mojeo2.slots.db

import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.BonusSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

/**
 * As a distinct class, a SlotById never equals an AllSlots or Slots that holds identical values.
 */
data class SlotById(
    val id: SlotId,
    val name: String?,
    val permissions: List<String>,
    val appSlotType: AppSlot.Type?,
    val apps: List<String>?,
    val assignedAppId: String?,
    val usage: AppSlot.Usage?,
    val bonusSlotType: BonusSlot.Type?,
    val description: String?,
    val category: String?,
    val iconUrl: String?,
    val instanceId: Long?,
    val assigned: Boolean,
    val mutationState: DbMutationState,
    val mutationId: MutationId?,
    val mutationTimestamp: Long?,
    val subscriberId: SubscriberId,
)
