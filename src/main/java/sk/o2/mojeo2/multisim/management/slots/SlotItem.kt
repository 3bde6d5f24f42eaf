/*
 * Models each row of the slots list as either an empty slot or a filled one. A filled slot carries
 * display data, a substatus and the slot's subscriber. isActive derives an active flag from the
 * substatus ordinal.
 */
package sk.o2.mojeo2.multisim.management.slots

import androidx.compose.runtime.Immutable
import sk.o2.formatter.Price
import sk.o2.mojeo2.multisim.MultiSim
import sk.o2.subscriber.SubscriberId
import sk.o2.url.Url

@Immutable
sealed class SlotItem() {
    abstract val slotIndex: Int
    abstract val price: Price

    /**
     * Empty slots always count as active, and a filled slot whose substatus is null counts as
     * inactive.
     */
    val isActive: Boolean
        get() = when (this) {
            is Empty -> true
            is Filled -> {
                // Matched by the declaration order of MultiSim.Slot.Substatus
                when (substatus?.ordinal) {
                    // Ordinals 0, 1 and 4 give true, and 2 and 3 give false. Any ordinal of 5 or
                    // more throws NoWhenBranchMatchedException.
                    0, 1 -> true
                    2, 3 -> false
                    4 -> true
                    null -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

    data class Empty(
        override val slotIndex: Int,
        override val price: Price,
    ) : SlotItem()

    data class Filled(
        override val slotIndex: Int,
        override val price: Price,
        val title: String,
        val subtitle: String?,
        val imageUrl: Url?,
        val substatus: MultiSim.Slot.Substatus?,
        val slotSubscriberId: SubscriberId?,
    ) : SlotItem()
}
