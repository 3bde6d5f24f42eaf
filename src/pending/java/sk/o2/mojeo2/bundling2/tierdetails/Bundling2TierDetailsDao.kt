/*
 * Stores bundling tier details in a SQLDelight table and exposes them as a stream. tierDetails
 * observes the selectAll query and turns each row into a Bundling2.TierDetails through mapper. It
 * runs the query again on the IO dispatcher whenever the table changes. saveTierDetails overwrites
 * the whole table in one transaction, so collectors of the flow see the new set as a whole.
 */
package sk.o2.mojeo2.bundling2.tierdetails

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.db.Bundling2TierDetailsQueries

class Bundling2TierDetailsDao @Inject constructor(
    public val queries: Bundling2TierDetailsQueries,
    internal val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The flow emits the current rows when collected and again after each change to the table; an
     * empty table gives an empty list.
     */
    public fun tierDetails(): Flow<List<Bundling2.TierDetails>> = this.queries.selectAll(::mapper)
        .asFlow()
        .mapToList(dispatcherProvider.io())

    // Replaces all stored tier details with the given ones
    public fun saveTierDetails(tierDetails: List<Bundling2.TierDetails>) {
        with(queries) {
            // Delete and inserts share one transaction, so a failing insert also rolls back the
            // delete, and an empty list leaves the table empty.
            transaction {
                deleteAll()
                tierDetails.forEach {
                    insert(
                        tier_id = it.tierId,
                        serial_number = it.serialNumber,
                        contract_id = it.contractId,
                        membership_count = it.membershipCount,
                        member_count = it.membersCount,
                        shared_data = it.sharedData,
                        color_opacity = it.colorOpacity,
                    )
                }
            }
        }
    }
}

/**
 * Row mapper for selectAll: the parameters are matched by position, so their order must follow the
 * query's column order.
 */
private fun mapper(
    tierId: Bundling2.TierId,
    serialNumber: String,
    contractId: Long,
    count: Int?,
    memberCount: Int?,
    sharedData: Bundling2.TierDetails.SharedData?,
    colorOpacity: Double?,
) = 
    Bundling2.TierDetails(tierId, serialNumber, contractId, count, memberCount, sharedData,
        colorOpacity)
