/*
 * Starts the config sync in the background when the scope is set up, passing NaturalSyncHelper the
 * TTL key, a reader of the last sync timestamp from ConfigSyncDao and the repository's sync
 * function.
 */
package sk.o2.config

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.sync.NaturalSyncHelper

/**
 * Runs the configuration sync through [NaturalSyncHelper], throttled by [ConfigTtlConfigKey].
 */
@ContributesIntoSet(AppScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(AppScope::class)
class ConfigSyncer(
    dispatcherProvider: DispatcherProvider,
    private val configRepository: ConfigSyncRepository,
    private val configSyncDao: ConfigSyncDao,
    private val naturalSyncHelper: NaturalSyncHelper,
) : BaseScoped(dispatcherProvider.io) {

    override fun setup() {
        // Launched in the IO scope from BaseScoped, so setup returns without waiting for the sync.
        scope.launch {
            // Emitted values are discarded, and the coroutine stays active until the flow
            // completes or the scope is cancelled.
            naturalSyncHelper.syncLatest(
                ttlConfigKey = ConfigTtlConfigKey,
                loadSyncTimestamp = { configSyncDao.lastSyncTimestamp },
                sync = configRepository::syncConfig,
            ).collect { }
        }
    }
}
