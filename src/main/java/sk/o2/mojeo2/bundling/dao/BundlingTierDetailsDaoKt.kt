/*
 * Builds a Bundling.TierDetails from one tier row, passing every column through unchanged in
 * constructor order.
 */
package sk.o2.mojeo2.bundling.dao

import sk.o2.mojeo2.bundling.Bundling

/**
 * Shares its name with the bundling mapper, so references such as ::mapper pick this overload by
 * the eight-column query signature.
 */
fun mapper(
    id: Bundling.TierId,
    name: String,
    tierPriority: Long,
    upgradeTierMemberCount: Int?,
    downgradeTierMemberCount: Int?,
    cashback: Double?,
    sharedData: Bundling.TierDetails.SharedData?,
    roamingData: Bundling.TierDetails.RoamingData?,
): Bundling.TierDetails = Bundling.TierDetails(
    id,
    name,
    tierPriority,
    upgradeTierMemberCount,
    downgradeTierMemberCount,
    cashback,
    sharedData,
    roamingData,
)
