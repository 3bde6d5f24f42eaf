/*
 * Stores a subscriber's slots through SQLDelight queries and maps each row back into an AppSlot or
 * a BonusSlot. Reads are either one-shot lookups or a Flow that re-runs the slot query on the IO
 * dispatcher whenever SQLDelight reports a change. replaceSlots reconciles a fetched list against
 * the stored rows by slotId: new slots are inserted, matching ones are updated and absent ones are
 * deleted. Every row carries three modification columns (state, mutation id and time), which
 * updateState writes and MAPPER turns back into a MutationState.
 */
package sk.o2.mojeo2.slots

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.slots.db.SlotQueries
import sk.o2.mutation.MutationId
import sk.o2.mutation.MutationState
import sk.o2.mutation.SentMutationHelper
import sk.o2.mutation.db.DbMutationState
import sk.o2.mutation.db.toColumns
import sk.o2.mutation.db.toMutationState
import sk.o2.sqldelight.diff
import sk.o2.subscriber.SubscriberId

class SlotDaoImpl(
    private val queries: SlotQueries,
    private val sentMutationHelper: SentMutationHelper,
    private val dispatcherProvider: DispatcherProvider
) : SlotDao {

    /**
     * Emits the full slot list for the subscriber again after each change notification, with rows
     * mapped through MAPPER.
     */
    override fun observeSlots(subscriberId: SubscriberId): Flow<List<Slot>> =
        queries.slots(subscriberId, mapper = MAPPER)
            .asFlow().mapToList(dispatcherProvider.io)

    /**
     * Returns null when no row matches both ids, and executeAsOneOrNull throws if more than one
     * row does.
     */
    override fun getSlot(slotId: SlotId, subscriberId: SubscriberId): Slot? =
        queries.slotById(slotId, subscriberId, mapper = MAPPER).executeAsOneOrNull()

    /**
     * Looks up the slot and subscriber that a mutation id is recorded against, or returns null
     * when no row holds it.
     */
    override fun findByMutation(mutationId: MutationId): SlotAndServiceId? =
        queries.slotByMutationId(mutationId, mapper = mapper2).executeAsOneOrNull()

    override fun updateState(slotId: SlotId, subscriberId: SubscriberId, state: MutationState) {
        // toColumns splits the state into the three modification columns, which are passed to
        // setModificationState in the same order.
        val (modificationState, modificationMutationId, modificationTimeMillis) = state.toColumns()

        queries.setModificationState(
            modificationState,
            modificationMutationId,
            modificationTimeMillis,
            slotId,
            subscriberId
        )
    }

    /**
     * diff loads the stored slots with the first lambda and keys both sides by slotId. For
     * example, stored {A, B} against fetched {B, C} gives insert C, update (B stored, B fetched)
     * and delete A.
     */
    override fun replaceSlots(slots: List<Slot>, subscriberId: SubscriberId, force: Boolean) {
        diff(
            queries,
            { queries.slots(subscriberId, mapper = MAPPER).executeAsList() },
            { it.slotId },
            slots,
            { it.slotId }
        ) { r ->
            for (slot in r.insert) {
                // New rows always start with the columns of MutationState.None, whatever force is.
                val (modificationState, modificationMutationId, modificationTimeMillis) = MutationState.None.toColumns()
                // Both slot kinds share one row shape, and the columns of the other kind are
                // written as null. MAPPER depends on this because it tells the kinds apart by
                // which type column is non-null.
                when (slot) {
                    is BonusSlot -> queries.insertSlot(
                        slot.validTo,
                        modificationTimeMillis,
                        slot.name,
                        null,
                        slot.title,
                        slot.description,
                        slot.url,
                        slot.permissions,
                        null,
                        null,
                        null,
                        slot.type,
                        slot.id,
                        modificationMutationId,
                        modificationState,
                        subscriberId,
                        slot.whitelisted
                    )
                    is AppSlot -> queries.insertSlot(
                        null,
                        modificationTimeMillis,
                        slot.name,
                        slot.assignedApp,
                        null,
                        null,
                        null,
                        slot.permissions,
                        slot.apps,
                        slot.type,
                        slot.usage,
                        null,
                        slot.id,
                        modificationMutationId,
                        modificationState,
                        subscriberId,
                        slot.whitelisted
                    )
                }
            }

            for ((before, after) in r.update) {
                // determineState uses the stored row's mutationKey and force to choose the written
                // state. The fetched slot's own mutation state is never stored.
                val (modificationState, modificationMutationId, modificationTimeMillis) =
                    sentMutationHelper.determineState(before.mutationKey, force).toColumns()

                // The column layout follows the fetched slot's kind, so a row can switch between
                // app and bonus columns.
                when (after) {
                    is BonusSlot -> queries.updateSlot(
                        after.validTo,
                        modificationTimeMillis,
                        after.name,
                        null,
                        after.title,
                        after.description,
                        after.url,
                        after.permissions,
                        null,
                        null,
                        null,
                        after.type,
                        after.id,
                        modificationMutationId,
                        modificationState,
                        subscriberId,
                        after.whitelisted
                    )
                    is AppSlot -> queries.updateSlot(
                        null,
                        modificationTimeMillis,
                        after.name,
                        after.assignedApp,
                        null,
                        null,
                        null,
                        after.permissions,
                        after.apps,
                        after.type,
                        after.usage,
                        null,
                        after.id,
                        modificationMutationId,
                        modificationState,
                        subscriberId,
                        after.whitelisted
                    )
                }
            }

            // Removes only this subscriber's rows whose slotId is missing from the fetched list.
            for (slot in r.delete) {
                queries.deleteSlot(slot.slotId, subscriberId)
            }
        }
    }

    override fun deleteSlots(subscriberId: SubscriberId) {
        // Runs resetSendingMutationState for the subscriber and issues no deleteSlot query.
        queries.resetSendingMutationState(subscriberId)
    }
}

/**
 * Builds a SlotAndServiceId from the two columns that slotByMutationId returns.
 */
private val mapper2: (
    slotId: SlotId,
    subscriberId: SubscriberId
) -> SlotAndServiceId = { id: SlotId,
                          subscriberId: SubscriberId ->
    SlotAndServiceId(id, subscriberId)
}

/**
 * Shared row mapper for slots and slotById. Its parameter order must match the selected columns,
 * and the trailing subscriber id is ignored.
 */
private val MAPPER: (
    id: SlotId,
    name: String?,
    permissions: List<String>,
    appSlotType: AppSlot.Type?,
    apps: List<String>?,
    assignedApp: String?,
    usage: AppSlot.Usage?,
    bonusSlotType: BonusSlot.Type?,
    title: String?,
    description: String?,
    url: String?,
    validTo: Long?,
    whitelisted: Boolean,
    mutationDbState: DbMutationState,
    modificationMutationId: MutationId?,
    modificationTimeMillis: Long?,
    subscriberId: SubscriberId
) -> Slot = { id: SlotId,
              name: String?,
              permissions: List<String>,
              appSlotType: AppSlot.Type?,
              apps: List<String>?,
              assignedApp: String?,
              usage: AppSlot.Usage?,
              bonusSlotType: BonusSlot.Type?,
              title: String?,
              description: String?,
              url: String?,
              validTo: Long?,
              whitelisted: Boolean,
              mutationDbState: DbMutationState,
              modificationMutationId: MutationId?,
              modificationTimeMillis: Long?,
              _: SubscriberId ->
    when {
        // The app type is checked first, so a row with both type columns set becomes an AppSlot.
        // apps must then be non-null or the !! throws NullPointerException. A row with neither
        // type column set falls to error and throws IllegalStateException.
        appSlotType != null -> AppSlot(
            id,
            name,
            permissions,
            apps!!,
            assignedApp,
            appSlotType,
            usage,
            whitelisted,
            toMutationState(mutationDbState, modificationMutationId, modificationTimeMillis)
        )
        // A bonus row needs title, description and url to be present, or the !! throws. validTo
        // alone may stay null.
        bonusSlotType != null -> BonusSlot(
            id,
            name,
            permissions,
            bonusSlotType,
            title!!,
            description!!,
            url!!,
            validTo,
            whitelisted,
            toMutationState(mutationDbState, modificationMutationId, modificationTimeMillis)
        )
        else -> error("Invalid slot type.")
    }
}
