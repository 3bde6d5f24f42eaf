/*
 * Keeps the locally stored tier details in sync through SQLDelight queries. saveTierDetails
 * rewrites the whole table, loadTierDetailsById reads a single row right away, and tierDetails
 * returns a Flow that emits the list again whenever the query's tables change. Both reads turn
 * rows into Bundling2.TierDetails through the shared top-level mapper.
 */
package sk.o2.mojeo2.bundling2.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.db.Bundling2TierDetailsQueries

class Bundling2TierDetailsDao(
    private val tierDetailsQueries: Bundling2TierDetailsQueries,
    private val dispatcherProvider: DispatcherProvider,
) {

    // Replaces all stored tier details with the given ones
    fun saveTierDetails(tierDetails: List<Bundling2.TierDetails>) {
        // The delete and every insert commit together, so readers never see a half-written table;
        // an empty list leaves the table empty.
        tierDetailsQueries.transaction {
            tierDetailsQueries.deleteAllTierDetails()
            tierDetails.forEach {
                tierDetailsQueries.insertTierDetails(
                    it.id,
                    it.name,
                    it.priority,
                    it.upgradeTierMemberCountThreshold,
                    it.downgradeTierMemberCountThreshold,
                    it.cashbackAmount,
                    it.sharedData,
                    it.roamingData
                )
            }
        }
    }

    /**
     * Returns null when no row matches, and SQLDelight throws if more than one row does.
     */
    fun loadTierDetailsById(id: Bundling2.TierId) = tierDetailsQueries.tierDetailsById(id, ::mapper).executeAsOneOrNull()

    /**
     * Each emission re-runs the query and maps the rows on the IO dispatcher.
     */
    fun tierDetails() =
        tierDetailsQueries.tierDetails(mapper = ::mapper).asFlow().mapToList(dispatcherProvider.io)

}
