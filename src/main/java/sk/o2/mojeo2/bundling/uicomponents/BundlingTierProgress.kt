/*
 * Tier progress nodes plus which tier to preselect, or null for none.
 */
package sk.o2.mojeo2.bundling.uicomponents

import sk.o2.mojeo2.bundling.Bundling

public data class BundlingTierProgress(
  public val nodes: List<BundlingTierProgressNode>,
  public val initialySelectedId: Bundling.TierId?,
)
