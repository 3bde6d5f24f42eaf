/*
 * Describes one bundling tier as stored: its id, name, priority, member-count thresholds,
 * cashback, and optional shared and roaming data. Adapter groups the column adapters, using
 * idAdapter for the tier id and JSON adapters that convert shared and roaming data to and from
 * their stored form.
 */
package sk.o2.mojeo2.bundling2.db

import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter

data class Bundling2TierDetails(
    val id: Bundling2.TierId,
    val name: String,
    val priority: Long,
    val upgradeTierMemberCountThreshold: Int?,
    val downgradeTierMemberCountThreshold: Int?,
    val cashbackAmount: Double?,
    val sharedData: Bundling2.TierDetails.SharedData?,
    val roamingData: Bundling2.TierDetails.RoamingData?,
) {
    class Adapter(
        val idAdapter: IdColumnAdapter<Bundling2.TierId>,
        val sharedDataAdapter: JsonColumnAdapter<Bundling2.TierDetails.SharedData>,
        val roamingDataAdapter: JsonColumnAdapter<Bundling2.TierDetails.RoamingData>,
    )
}
