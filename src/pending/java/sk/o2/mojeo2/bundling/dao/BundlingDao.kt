package sk.o2.mojeo2.bundling.dao

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.subscriber.SubscriberId

@Inject
class BundlingDao(
    private val queries: BundlingQueries,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Emits null while no row matches and re-emits whenever the queried table changes; each
     * mapping runs on the io dispatcher.
     */
    fun bundling(subscriberId: SubscriberId?): Flow<Bundling?> =
        queries.getBundling(subscriberId, mapper = ::mapper)
            .asFlow()
            .mapToOneOrNull(dispatcherProvider.io)

    /**
     * Blocking one-shot read; executeAsOne throws when no row, or more than one, matches.
     */
    fun loadBundling(subscriberId: SubscriberId): Bundling =
        queries.getBundling(subscriberId, mapper = ::mapper).executeAsOne()
}
