/*
 * Keeps intro dashboard data fresh in the background: setup launches on a scope running on the IO
 * dispatcher, and NaturalSyncHelper uses the repository's stored sync timestamp and the intro TTL
 * config key to decide when to call the repository's sync.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.sync.NaturalSyncHelper

@ContributesIntoSet(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class IntroDataSyncer(
    provider: DispatcherProvider,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val introDataRepository: IntroDataRepository
) : BaseScoped(
    provider.io
) {
    override fun setup() {
        // The empty collect() only drives the flow so its syncs run, and the coroutine lives as
        // long as the scope.
        scope.launch {
            naturalSyncHelper.syncLatest(
                ttlConfigKey = IntroDataTtlConfigKey,
                loadSyncTimestamp = introDataRepository::loadSyncTimestamp,
                // Every failure is retried.
                shouldRetry = { true },
                sync = introDataRepository::sync
            ).collect()
        }
    }
}
