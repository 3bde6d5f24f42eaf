/*
 * Turns changes in sync conditions into a stream of sync signals for one piece of data. Each time
 * conditions become true, it reads the last sync time and the configured TTL, and runs the
 * caller's sync only if that data has expired. Otherwise, and while conditions are false, it emits
 * Uninitialized.
 */
package sk.o2.sync

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.base.ext.simpleFlow
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.config.TtlConfigKey
import sk.o2.config.isExpired
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ContributesBinding(AppScope::class)
@Inject
class NaturalSyncHelperImpl(
    private val configDao: ConfigDao,
    private val syncConditions: SyncConditions,
    private val clock: Clock,
) : NaturalSyncHelper {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun syncLatest(
        ttlConfigKey: TtlConfigKey,
        loadSyncTimestamp: suspend () -> Long?,
        shouldRetry: (Throwable) -> Boolean,
        sync: suspend () -> Unit,
    ): Flow<Signal<*>> {
        // flatMapLatest cancels any sync still running when conditions change, so a sync stops as
        // soon as the app stops meeting the conditions.
        return syncConditions.has()
            .flatMapLatest { shouldSync ->
                if (!shouldSync) {
                    return@flatMapLatest flowOf(Uninitialized)
                }

                // Timestamp and TTL are read on every true emission rather than once, so each
                // return to syncable conditions re-evaluates expiry.
                // Never synced counts as synced at 0, so the data is expired.
                val latest = loadSyncTimestamp() ?: 0L
                val threshold = configDao.load(ttlConfigKey)
                // Expiry is judged against the current clock time in epoch milliseconds, so fresh
                // data emits Uninitialized and sync is never called.
                if (!threshold.isExpired(latest, clock.toEpochMillis())) {
                    flowOf(Uninitialized)
                } else {
                    // Errors from sync are retried with a growing delay for as long as shouldRetry
                    // accepts them.
                    simpleFlow(sync).throttleFlow(shouldRetry)
                }
            }
    }
}
