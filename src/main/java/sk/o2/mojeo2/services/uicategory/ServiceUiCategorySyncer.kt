/*
 * Keeps the stored service UI categories fresh. When set up, it starts a coroutine that gives the
 * shared sync helper the service UI category TTL key, the repository's last sync timestamp and the
 * repository's sync function. It is a single app-wide instance contributed into a set.
 */
package sk.o2.mojeo2.services.uicategory

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.sync.NaturalSyncHelper

@Inject
@SingleIn(AppScope::class)
@ContributesIntoSet(AppScope::class)
class ServiceUiCategorySyncer(
    dispatcherProvider: DispatcherProvider,
    private val serviceUiCategoryRepository: ServiceUiCategoryRepository,
    private val naturalSyncHelper: NaturalSyncHelper,
) : BaseScoped(dispatcherProvider.io) {
    override fun setup() {
        scope.launch {
            // The flow is collected with an empty body, so its emitted values are dropped and only
            // the sync work it triggers matters.
            naturalSyncHelper
                .syncLatest(
                    ttlConfigKey = ServiceUiCategoryTtlConfigKey,
                    loadSyncTimestamp = { serviceUiCategoryRepository.getLastSyncTimestamp() },
                    sync = serviceUiCategoryRepository::sync,
                ).collect { }
        }
    }
}
