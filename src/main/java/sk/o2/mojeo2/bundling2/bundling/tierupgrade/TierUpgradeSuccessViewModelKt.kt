/*
 * Maps the member's bundling status and the tier list to the dialog state. Only an Eligible member
 * with a group can produce a state; the title formats the matched tier's name.
 */
@file:JvmName("TierUpgradeSuccessViewModelKt")

package sk.o2.mojeo2.bundling2.bundling.tierupgrade

import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.tier10Id
import sk.o2.mojeo2.bundling2.tier20Id
import sk.o2.mojeo2.bundling2.tier30Id
import sk.o2.text.Texts

internal fun TierUpgradeSuccessStateMapper(
    member: Bundling2?,
    tiers: List<Bundling2.TierDetails>,
): TierUpgradeSuccessViewModel.State? {
    val group = (member as? Bundling2.Eligible)?.group
    if (group != null) {
        val tierId = group.tierId
        // If the group's tier id is missing from the list, this returns null, and the view model
        // keeps its previous state until a later emission matches.
        val tier = tiers.firstOrNull { it.id == tierId } ?: return null
        val title = Texts.format(2131886527, tier.name)
        val message = when (tier.id) {
            tier10Id -> Texts.string(2131886524)
            tier20Id -> Texts.string(2131886525)
            tier30Id -> Texts.string(2131886526)
            else -> null
        }

        return TierUpgradeSuccessViewModel.State(
            title = title,
            message = message,
        )
    }
    return null
}
