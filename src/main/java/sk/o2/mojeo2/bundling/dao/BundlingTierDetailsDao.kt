/*
 * Caches the bundling tiers and reads them back either as a one-shot lookup by id or as a live
 * list. syncAllWith performs the whole replacement inside one queries transaction.
 */
package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries

@Inject
class BundlingTierDetailsDao(
    val queries: BundlingTierDetailsQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Null when no tier has this id.
     */
    fun loadTierDetailsById(id: Bundling.TierId): Bundling.TierDetails? =
        queries.tierDetailsById(id = id.value, mapper = ::mapper).executeAsOneOrNull()

    /**
     * Re-emits the full list after each change to the table, queried on the io dispatcher. An
     * empty table gives an empty list, not null.
     */
    fun tierDetails(): Flow<List<Bundling.TierDetails>> = queries.tierDetails(mapper = ::mapper)
        .asFlow()
        .mapToList(dispatcherProvider.io)

    /**
     * Replaces all stored tiers with [tierDetails] in one transaction.
     */
    fun syncAllWith(tierDetails: List<Bundling.TierDetails>) {
        queries.transaction {
            BundlingDaoSyncTransaction(3, this@BundlingTierDetailsDao, tierDetails).invoke(Unit)
        }
    }
}
