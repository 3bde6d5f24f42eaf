/*
 * Builds screen items from group and tier data, looking up tier details by id.
 */
package sk.o2.mojeo2.bundling.bundling

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.tier10Id
import sk.o2.mojeo2.bundling.tier20Id
import sk.o2.mojeo2.bundling.tier30Id
import sk.o2.text.Texts

/**
 * Returns the first tier whose id matches, or null when none match.
 */
fun findTierDetails(tierId: String, availableTiers: List<Bundling.TierDetails>) = availableTiers.firstOrNull { it.id == tierId }

fun ArrayList<Item>.addHeaderItem(
    group: Bundling.Group,
    activeTiers: List<Bundling.TierDetails>,
    avatars: List<Item>,
) {
    add(
        Item.Header(
            currentTierDescription = group.name ?: Texts.get(2131886329),
            currentTierTitle = findTierDetails(group.tierId, activeTiers)?.title ?: "",
            memberAvatars = avatars,
        )
    )
}

/**
 * Ids other than the three known tiers yield null, so no section title is created.
 */
fun createEligibleFromTierTitle(tierId: String) = when (tierId) {
    tier10Id -> 2131886330
    tier20Id -> 2131886331
    tier30Id -> 2131886332
    else -> null
}?.let { Item.SectionTitle.EligibleFromTier(tierId, it) }
