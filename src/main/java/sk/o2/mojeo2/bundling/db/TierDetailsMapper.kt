/*
 * Builds a BundlingTierDetails from the eight values tierDetails decodes, which follow the same
 * column list as tierDetailsById. Argument order must stay aligned with both the SELECT list and
 * the constructor. The two Int? thresholds share a type, so swapping them would still compile.
 */
package sk.o2.mojeo2.bundling.db

private class TierDetailsMapper : (
    sk.o2.mojeo2.bundling.Bundling.TierId,
    String,
    Long,
    Int?,
    Int?,
    Double?,
    sk.o2.mojeo2.bundling.Bundling.TierDetails.SharedData?,
    sk.o2.mojeo2.bundling.Bundling.TierDetails.RoamingData?) -> BundlingTierDetails {

  override fun invoke(
      id: sk.o2.mojeo2.bundling.Bundling.TierId,
      name: String,
      priority: Long,
      upgradeTierMemberCountThreshold: Int?,
      downgradeTierMemberCountThreshold: Int?,
      cashbackAmount: Double?,
      sharedData: sk.o2.mojeo2.bundling.Bundling.TierDetails.SharedData?,
      roamingData: sk.o2.mojeo2.bundling.Bundling.TierDetails.RoamingData?
  ) = BundlingTierDetails(id, name, priority, upgradeTierMemberCountThreshold,
      downgradeTierMemberCountThreshold, cashbackAmount, sharedData, roamingData)
}
