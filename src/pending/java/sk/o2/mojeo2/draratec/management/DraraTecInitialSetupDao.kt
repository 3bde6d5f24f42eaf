package sk.o2.mojeo2.draratec.management

import dev.zacsweers.metro.Inject

import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.draratec.db.DraraTecInitialSetupQueries
import sk.o2.subscriber.SubscriberId

@Inject
class DraraTecInitialSetupDao(
    private val queries: DraraTecInitialSetupQueries,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Upsert keeps one row per subscriber, so each complex refresh overwrites the previous flag.
     */
    fun setSupportsSetup(subscriberId: SubscriberId, supportsSetup: Boolean) {
        queries.upsertSupportsSetup(subscriberId, supportsSetup)
    }
}
