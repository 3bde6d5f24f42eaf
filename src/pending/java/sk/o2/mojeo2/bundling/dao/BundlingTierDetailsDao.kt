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
    private val queries: BundlingTierDetailsQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Throws when no tier has this id.
     */
    fun loadTierDetailsById(id: Bundling.TierId): Bundling.TierDetails = queries.tierDetailsById(id = id, mapper = ::mapper).executeAsOne()
    /**
     * Emits an empty list when there are no tiers and re-queries whenever the table changes.
     */
    fun tierDetails(): Flow<List<Bundling.TierDetails>> = queries.tierDetails(mapper = ::mapper)
        .asFlow()
        .mapToList(dispatcherProvider.io)
}
