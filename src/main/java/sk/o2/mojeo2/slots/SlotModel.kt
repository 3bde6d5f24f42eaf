package sk.o2.mojeo2.slots

import sk.o2.mutation.MutationState

/**
 * A subscriber's slot: an app slot ([AppSlot]) or a bonus slot ([BonusSlot]). Written from its
 * callers, with only the members they use.
 */
abstract class Slot {
    abstract val id: SlotId
    abstract val name: String
    abstract val permissions: List<Permission>
    abstract val assigned: Boolean
    abstract val mutationState: MutationState

    /**
     * True while a change of this slot is being sent or waits for its confirmation.
     */
    abstract val isMutating: Boolean

    enum class Permission {
        ADD,
        CHANGE,
        REMOVE,
    }
}
