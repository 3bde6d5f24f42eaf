/*
 * Sealed set of five bonus slot changes, each a data class carrying the selected placeholder bonus
 * item, so a when over the type can be exhaustive.
 */
package sk.o2.mojeo2.dashboard

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class BonusSlotModification {

    /**
     * Each subclass fills this from its constructor, so any modification yields the placeholder
     * without a cast.
     */
    abstract val selectedBonusItem: SlotItem.Bonus.Placeholder

    data class DataToHw(override val selectedBonusItem: SlotItem.Bonus.Placeholder) : BonusSlotModification()

    data class AppToHw(override val selectedBonusItem: SlotItem.Bonus.Placeholder) : BonusSlotModification()

    data class HwToApp(override val selectedBonusItem: SlotItem.Bonus.Placeholder) : BonusSlotModification()

    data class HwToData(override val selectedBonusItem: SlotItem.Bonus.Placeholder) : BonusSlotModification()

    data class Disabled(override val selectedBonusItem: SlotItem.Bonus.Placeholder) : BonusSlotModification()
}
