/*
 * Holds one bundlingTierDetails row as decoded values. Adapter supplies converters only for the id
 * and the two data columns. Name, priority, thresholds and cashback are stored in plain SQL types
 * and need none.
 */
package sk.o2.mojeo2.bundling.db

import app.cash.sqldelight.ColumnAdapter
import sk.o2.mojeo2.bundling.Bundling.TierDetails
import sk.o2.mojeo2.bundling.Bundling.TierId

public data class BundlingTierDetails(
  public val id: TierId,
  public val name: String,
  public val priority: Long,
  public val upgradeTierMemberCountThreshold: Int?,
  public val downgradeTierMemberCountThreshold: Int?,
  public val cashbackAmount: Double?,
  public val sharedData: TierDetails.SharedData?,
  public val roamingData: TierDetails.RoamingData?,
) {
  public class Adapter(
    public val idAdapter: ColumnAdapter<TierId, String>,
    public val sharedDataAdapter: ColumnAdapter<TierDetails.SharedData, String>,
    public val roamingDataAdapter: ColumnAdapter<TierDetails.RoamingData, String>,
  )
}
