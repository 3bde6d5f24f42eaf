/*
 * Builds a Bundling2.TierDetails from one row's column values, passed positionally in declared
 * order. It serves as the row mapper for both DAO read queries.
 */
@file:JvmName("Bundling2TierDetailsDaoKt")

package sk.o2.mojeo2.bundling2.dao

import sk.o2.mojeo2.bundling2.Bundling2

internal fun mapper(
    id: Bundling2.TierId,
    name: String,
    price: Long,
    minutes: Int?,
    sms: Int?,
    data: Double?,
    sharedData: Bundling2.TierDetails.SharedData?,
    roamingData: Bundling2.TierDetails.RoamingData?,
) = Bundling2.TierDetails(
    id,
    name,
    price,
    minutes,
    sms,
    data,
    sharedData,
    roamingData
)
