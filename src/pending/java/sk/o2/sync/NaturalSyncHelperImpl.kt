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
import sk.o2.services.db.ServicesLambdaDispatcher

@ContributesBinding(AppScope::class)
@Inject
class NaturalSyncHelperImpl(
    private val configDao: ConfigDao,
    private val syncConditions: SyncConditions,
    private val clock: Clock,
) : NaturalSyncHelper {
    override fun of(
        ttlConfigKey: TtlConfigKey,
        latestTimestamp: suspend () -> Long,
        ttlConfigKeyDispatcher: ServicesLambdaDispatcher,
        sync: suspend () -> Unit,
    ): Flow<Signal<Unit>> {
        // flatMapLatest cancels a running sync as soon as conditions turn false, and re-checks
        // freshness each time they turn true again.
        return syncConditions.has()
            .flatMapLatest { shouldSync ->
                if (!shouldSync) {
                    return@flatMapLatest flowOf(Uninitialized)
                }

                // Timestamp and TTL are read on every true emission rather than once, so each
                // return to syncable conditions re-evaluates expiry.
                val latest = latestTimestamp()
                val threshold = configDao.load(ttlConfigKey)
                if (!isExpired(threshold, latest, clock.toEpochMillis())) {
                    // Data still within its TTL: no sync runs.
                    flowOf(Uninitialized)
                } else {
                    simpleFlow(sync).throttleFlow(ttlConfigKeyDispatcher)
                }
            }
    }
}
