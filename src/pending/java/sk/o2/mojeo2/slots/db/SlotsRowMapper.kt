/*
 * Turns one decoded slot row into a Slots value. It takes the 17 column values in SELECT order and
 * passes them in the constructor's order, which starts with instanceId and mutationTimestamp.
 */
package sk.o2.mojeo2.slots.db

import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.BonusSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.subscriber.SubscriberId

private object SlotsRowMapper :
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
) -> Slots {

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
    ): Slots {
    // The arguments are matched by position only. Because description, category and iconUrl are
    // all String?, a reordered Slots constructor would silently place, for example, the
    // description text into category.
    return Slots(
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
