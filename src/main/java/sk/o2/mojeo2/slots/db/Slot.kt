/*
 * Describes the slot in its widest form, where every property except assigned and processing may
 * be null, and groups the column adapters that turn stored values into typed ones.
 */
package sk.o2.mojeo2.slots.db

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.mojeo2.slots.AppSlot
import sk.o2.mojeo2.slots.BonusSlot
import sk.o2.mojeo2.slots.SlotId
import sk.o2.mutation.MutationId
import sk.o2.mutation.db.DbMutationState
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId

/**
 * All properties are private, so only code inside Slot can read them, yet the data class equals,
 * hashCode and toString still use every one, including processing, which the other slot records
 * lack.
 */
data class Slot(
    private val id: SlotId?,
    private val name: String?,
    private val permissions: List<String>?,
    private val appSlotType: AppSlot.Type?,
    private val apps: List<String>?,
    private val assignedAppId: String?,
    private val usage: AppSlot.Usage?,
    private val bonusSlotType: BonusSlot.Type?,
    private val description: String?,
    private val category: String?,
    private val iconUrl: String?,
    private val instanceId: Long?,
    private val assigned: Boolean,
    private val processing: Boolean,
    private val subscriberId: SubscriberId?,
    private val mutationState: DbMutationState?,
    private val mutationId: MutationId?,
    private val mutationTimestamp: Long?
) {

    /**
     * Holds nine adapters, one for each column whose type is not a plain String, Long or Boolean;
     * permissions and apps share a type but get separate adapters.
     */
    class Adapter(
        val slotIdAdapter: IdColumnAdapter<SlotId>,
        val permissionsAdapter: JsonColumnAdapter<List<String>>,
        val appSlotTypeAdapter: JsonColumnAdapter<AppSlot.Type>,
        val appsAdapter: JsonColumnAdapter<List<String>>,
        val usageAdapter: JsonColumnAdapter<AppSlot.Usage>,
        val bonusSlotTypeAdapter: EnumColumnAdapter<BonusSlot.Type>,
        val subscriberIdAdapter: IdColumnAdapter<SubscriberId>,
        val mutationStateAdapter: EnumColumnAdapter<DbMutationState>,
        val mutationIdAdapter: IdColumnAdapter<MutationId>,
    )
}
