/*
 * Helpers for the bundling screen that look up a tier's details by id and map a tier id to its
 * section title item.
 */
package sk.o2.mojeo2.bundling2.bundling

import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.tier10Id
import sk.o2.mojeo2.bundling2.tier20Id
import sk.o2.mojeo2.bundling2.tier30Id

/**
 * Returns the first tier whose id matches, or null when none does.
 */
fun findTierDetails(tierId: TierId, tiers: List<Bundling2.TierDetails>) = tiers.find { it.id == tierId }

/**
 * Any tier id other than the three known ones yields null instead of a title item.
 */
fun sectionTitleForTier(tierId: TierId) =
    when (tierId) {
        tier10Id -> R.string.bundling2_bundling_section_title_tier10
        tier20Id -> R.string.bundling2_bundling_section_title_tier20
        tier30Id -> R.string.bundling2_bundling_section_title_tier30
        else -> null
    }?.let { titleRes -> Item.SectionTitle.EligibleFromTier(tierId, titleRes) }
