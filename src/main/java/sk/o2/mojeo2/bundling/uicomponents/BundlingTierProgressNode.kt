/*
 * Immutable display state for one tier step: its check state, label text, member-count text,
 * cashback, and data amounts in bytes.
 */
package sk.o2.mojeo2.bundling.uicomponents

import sk.o2.mojeo2.bundling.Bundling

public data class BundlingTierProgressNode(
  public val id: Bundling.TierId,
  public val name: String?,
  public val memberCount: String?,
  public val isChecked: Boolean,
  public val description: String,
  public val cashbackAmount: Double,
  public val sharedDataBytes: Long,
  public val roamingDataBytes: Long,
)
