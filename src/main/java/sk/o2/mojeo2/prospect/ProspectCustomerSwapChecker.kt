/*
 * Runs a background sync of whether the prospect can be swapped to a customer; it is contributed
 * into the prospect scope's set of Scoped objects as a single instance. When setup is called, it
 * hands the sync helper a TTL config key, the stored prospect's sync timestamp and the
 * repository's check call. The helper decides when to call that check.
 */
package sk.o2.mojeo2.prospect

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.mojeo2.prospect.di.ProspectScope
import sk.o2.sync.NaturalSyncHelper

/**
 * Syncs the prospect's customer swap availability through [NaturalSyncHelper].
 */
@ContributesIntoSet(ProspectScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(ProspectScope::class)
class ProspectCustomerSwapChecker(
        provider: DispatcherProvider,
        val naturalSyncHelper: NaturalSyncHelper,
        val prospectDao: ProspectDao,
        val prospectCustomerSwapRepository: ProspectCustomerSwapRepository,
) : BaseScoped(dispatcher = provider.io) {
    override fun setup() {
        // launch returns at once, so setup does not wait for the sync; the work runs in the scope
        // inherited from BaseScoped.
        scope.launch {
            // A missing prospect row yields timestamp 0L, and shouldRetry always returns true; the
            // returned flow is collected only to run it, and its values are ignored.
            naturalSyncHelper.syncLatest(
                ttlConfigKey = UserTtlConfigKey,
                loadSyncTimestamp = { prospectDao.getProspect()?.syncTimestamp ?: 0L },
                shouldRetry = { true },
                sync = { prospectCustomerSwapRepository.checkCustomerSwapAvailable() }
            ).collect{}
        }
    }
}
