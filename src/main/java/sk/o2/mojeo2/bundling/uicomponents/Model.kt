/*
 * Turns an ordered list of tier details into progress nodes for display, skipping every entry
 * whose id is tier00Id. Each node's checked state, label text and member-count template depend on
 * its position relative to the active tier. The same pass records which ids end up preselected.
 */
package sk.o2.mojeo2.bundling.uicomponents

import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.tier00Id
import sk.o2.mojeo2.bundling.tier10Id
import sk.o2.mojeo2.bundling.tier20Id
import sk.o2.mojeo2.bundling.tier30Id
import sk.o2.text.formatOneArg
import sk.o2.text.getText

internal fun List<Bundling.TierDetails>.toTierProgress(
  activeTierId: Bundling.TierId,
  useAlternateTexts: Boolean,
): BundlingTierProgress {
  // Stays -1 when the active id is absent, so no node is checked.
  val activeTierIndex = indexOfFirst { it.id == activeTierId }
  val activatedTierIndex = indexOfLast { it.id != tier00Id }
  // Empty input, or input holding only tier00 entries, yields no nodes and no selection.
  if (activatedTierIndex < 0) {
    return BundlingTierProgress(emptyList(), null)
  }
  var activatedId: Bundling.TierId? = null
  var initialySelectedId: Bundling.TierId? = null
  var nextActivationId: Bundling.TierId? = null
  var lastId: Bundling.TierId? = null
  val nodes = mapIndexedNotNull { index, tier ->
    val nodeId = tier.id
    if (nodeId == tier00Id) {
      return@mapIndexedNotNull null
    }
    // Indexes count tier00 too: for [tier00, tier10, tier20, tier30] with tier20 active (index 2),
    // tier10 and tier20 are checked and tier30 is not.
    val isChecked = index <= activeTierIndex
    val isNext = !isChecked
    val nextId = initialySelectedId ?: nodeId
    initialySelectedId = nextId
    if (isNext) {
      nextActivationId = nextActivationId ?: nodeId
    }
    if (isChecked) {
      activatedId = nodeId
    }
    val memberCount = tier.upgradeTierMemberCountThreshold?.let {
      formatOneArg(
        when (index) {
          // The last non-tier00 tier gets its own template.
          activatedTierIndex -> R.string.bundling2_tiers_member_count_last_template
          else -> R.string.bundling2_tiers_member_count_template
        },
        it.toString(),
      )
    }
    // Ids other than tier10, tier20 and tier30 get an empty label.
    val label: String = when (nodeId) {
      tier10Id -> triple(
        title = R.string.bundling2_tiers_18_49plus_title,
        description = R.string.bundling2_tiers_18_49plus_description,
        descriptionAlt = R.string.bundling2_tiers_18_49plus_description_alt,
      )
      tier20Id -> triple(
        title = R.string.bundling2_tiers_18_99plus_title,
        description = R.string.bundling2_tiers_18_99plus_description,
        descriptionAlt = R.string.bundling2_tiers_18_99plus_description_alt,
      )
      tier30Id -> triple(
        title = R.string.bundling2_tiers_18_149_plus_title,
        description = R.string.bundling2_tiers_18_149plus_description,
        descriptionAlt = R.string.bundling2_tiers_18_149plus_description_alt,
      )
      else -> null
    }?.let {
      val (title, description, descriptionAlt) = it
      // In the example above, tier10 shows its title and tier20 its description. Tier30 shows its
      // alternate description, or its title when alternate texts are off.
      val textId = when {
        index < activeTierIndex -> title
        index == activeTierIndex -> description
        else -> descriptionAlt.takeIf { useAlternateTexts } ?: title
      }
      getText(textId)
    }.orEmpty()

    lastId = nodeId
    // Missing cashback and data amounts become zero.
    BundlingTierProgressNode(
      id = nodeId,
      name = tier.name,
      memberCount = memberCount,
      isChecked = isChecked,
      description = label,
      cashbackAmount = tier.cashbackAmount ?: 0.0,
      sharedDataBytes = tier.sharedData?.totalQuantity ?: 0,
      roamingDataBytes = tier.roamingData?.bytes ?: 0,
    )
  }

  // Alternate mode preselects the first unchecked tier (or the last tier), otherwise the last checked (or the first) tier.
  val selected = when {
    // For the example this picks tier30 in alternate mode and tier20 otherwise. With no active
    // match, both modes pick the first node.
    useAlternateTexts -> nextActivationId ?: lastId
    else -> activatedId ?: initialySelectedId
  }

  return BundlingTierProgress(nodes, selected)
}

private fun triple(title: Int, description: Int, descriptionAlt: Int) = Triple(title, description, descriptionAlt)
