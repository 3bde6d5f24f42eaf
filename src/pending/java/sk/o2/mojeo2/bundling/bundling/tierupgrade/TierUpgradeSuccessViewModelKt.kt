@file:JvmName("TierUpgradeSuccessViewModelKt")

package sk.o2.mojeo2.bundling.bundling.tierupgrade

import sk.o2.mojeo2.bundling.Bundling

/**
 * Looks up the tier details of the eligible bundling's group; null when the bundling is not
 * eligible, has no group or its tier is not in the list.
 */
fun TierUpgradeSuccessStateMapper(
    bundling: Bundling?,
    tierList: List<Bundling.TierDetails>,
): TierUpgradeSuccessViewModel.State? {
  // A null or non-eligible bundling yields null, and the view model ignores that result.
  val eligibleBundling = bundling as? Bundling.Eligible ?: return null
  val tier = eligibleBundling.tier ?: return null
  val tierDetailsId = tier.tierDetailsId
  // Matches by id; with duplicate ids the first entry wins.
  val tierDetails = tierList.find { it.id == tierDetailsId } ?: return null
  return TierUpgradeSuccessViewModel.State(tierName = tierDetails.name)
}
