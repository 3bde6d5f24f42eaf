/*
 * Holds one tier row as a data class. Its nested Adapter groups the column adapters for the id and
 * for the two JSON-stored fields. The thresholds, cashback and data fields are nullable, so a tier
 * may lack them.
 */
package sk.o2.mojeo2.bundling.db

import sk.o2.mojeo2.bundling.Bundling.TierDetails
import sk.o2.mojeo2.bundling.Bundling.TierId
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

public data class Bundling2TierDetails(
  public val id: TierId,
  public val name: String,
  public val priority: Long,
  public val upgradeTierMemberCountThreshold: Int?,
  public val downgradeTierMemberCountThreshold: Int?,
  public val cashbackAmount: Double?,
  public val sharedData: TierDetails.SharedData?,
  public val roamingData: TierDetails.RoamingData?,
) {
  /**
   * Supplies the id adapter and one JSON adapter for each of sharedData and roamingData.
   */
  public class Adapter(
    public val idAdapter: IdColumnAdapter<TierId>,
    public val sharedDataAdapter: JsonColumnAdapter<TierDetails.SharedData>,
    public val roamingDataAdapter: JsonColumnAdapter<TierDetails.RoamingData>,
  )
}
