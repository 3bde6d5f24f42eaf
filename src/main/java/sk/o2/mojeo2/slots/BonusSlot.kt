/*
 * Describes a bonus slot, a kind of Slot serialized to JSON through a Moshi adapter. It carries
 * display text, a category, an icon, an optional instance id, and assignment and mutation state.
 */
package sk.o2.mojeo2.slots

import com.squareup.moshi.JsonClass
import sk.o2.mutation.MutationState
import sk.o2.mutation.isInFlight

@JsonClass(generateAdapter = true)
data class BonusSlot(
    override val id: SlotId,
    override val name: String,
    override val permissions: List<Slot.Permission>,
    val type: Type,
    val description: String,
    val category: String,
    val iconUrl: String,
    val instanceId: Long?,
    override val assigned: Boolean,
    override val mutationState: MutationState,
) : Slot() {

    enum class Type {
        DEVICE,
        DATA,
    }

    /**
     * Derived from mutationState on each read, so it is never stored separately.
     */
    override val isMutating: kotlin.Boolean
        get() = mutationState.isInFlight
}
