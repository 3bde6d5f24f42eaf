/*
 * Turns one decoded slot row into a SlotById. It receives the 17 values in SELECT column order and
 * rearranges them into the constructor's order, which matches the parameter order of insertSlot.
 */
package sk.o2.mojeo2.slots.db

import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.BonusSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

private object SlotByIdRowMapper :
    (
    SlotId,
    String,
    List<String>,
    AppSlot.Type?,
    List<BonusSlot>?,
    String?,
    AppSlot.Usage?,
    BonusSlot.Type?,
    String?,
    String?,
    String?,
    Long?,
    Boolean,
    DbMutationState,
    MutationId?,
    Long?,
    SubscriberId
) -> SlotById {

  override fun invoke(
      // slots columns
      id: SlotId,
      name: String,
      permissions: List<String>,
      appSlotType: AppSlot.Type?,
      apps: List<BonusSlot>?,
      assignedAppId: String?,
      usage: AppSlot.Usage?,
      bonusSlotType: BonusSlot.Type?,
      description: String?,
      category: String?,
      iconUrl: String?,
      instanceId: Long?,
      assigned: Boolean,
      mutationState: DbMutationState,
      mutationId: MutationId?,
      mutationTimestamp: Long?,
      subscriberId: SubscriberId
    ): SlotById {
    // Several neighbouring arguments share a type: name, assignedAppId, description, category and
    // iconUrl are String or String?, and instanceId and mutationTimestamp are both Long?. If
    // SlotById changed its parameter order, these would be passed to the wrong fields without any
    // compile error.
    return SlotById(
        instanceId,
        mutationTimestamp,
        name,
        assignedAppId,
        description,
        category,
        iconUrl,
        permissions,
        apps,
        appSlotType,
        usage,
        bonusSlotType,
        id,
        mutationId,
        mutationState,
        subscriberId,
        assigned
    )
  }
}
