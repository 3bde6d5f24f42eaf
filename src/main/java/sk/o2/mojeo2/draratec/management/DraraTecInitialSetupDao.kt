package sk.o2.mojeo2.draratec.management

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrDefault
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.subscriber.SubscriberId

@Inject
class DraraTecInitialSetupDao(
    private val queries: DraraTecInitialSetupQueries,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Stores whether the subscriber's kid SIMs still need their initial setup.
     */
    fun setSupportsSetup(subscriberId: SubscriberId, supportsSetup: Boolean) {
        queries.upsertHasPendingSetup(subscriberId, supportsSetup)
    }

    /**
     * False until the complex reported it for the subscriber.
     */
    fun observeHasPendingSetup(subscriberId: SubscriberId): Flow<Boolean> =
        queries.hasPendingSetup(subscriberId)
            .asFlow()
            .mapToOneOrDefault(defaultValue = false, context = dispatcherProvider.io)
}
