/*
 * Keeps one subscriber's complex data fresh by running repository.load() from two independent
 * coroutines on the IO dispatcher. One is a TTL-driven sync through NaturalSyncHelper that reads
 * the last sync timestamp from ComplexSyncDao. The other watches the DAO's pending-sync flag and,
 * once SyncConditions report true, loads and then clears the flag.
 */
package sk.o2.complex

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.scoped.Scoped
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.base.ext.doOnError
import sk.o2.base.ext.simpleFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.logger.LOG
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper
import sk.o2.sync.SyncConditions

/**
 * Metro binds this into the subscriber-scoped set of Scoped, with one instance per
 * SubscriberScope.
 */
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@SingleIn(SubscriberScope::class)
@Inject
class ComplexSyncer(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val repository: ComplexRepository,
    private val syncDao: ComplexSyncDao,
    private val naturalSyncHelper: NaturalSyncHelper,
    private val syncConditions: SyncConditions,
) : BaseScoped(dispatcherProvider.io) {

    override fun setup() {
        scope.launch {
            // The collector is empty because only the side effects of syncLatest matter, and
            // collecting is what starts it.
            naturalSyncHelper.syncLatest(
                ttlConfigKey = ComplexTtlConfigKey,
                loadSyncTimestamp = { syncDao.getSyncTimestamp(subscriberId) },
                sync = { repository.load() },
            ).collect {}
        }

        // When a sync is pending, run it once the sync conditions are met, then clear the flag
        scope.launch {
            syncDao.observePendingSync(subscriberId)
                .distinctUntilChanged()
                .flatMapLatest { pending ->
                    if (!pending) {
                        // With no pending flag there is nothing to wait for, and a later true
                        // value starts the inner chain again.
                        emptyFlow()
                    } else {
                        // take(1) ends the chain after the first emission, so one successful load
                        // clears the flag; if conditions turn false mid-load, flatMapLatest
                        // cancels that load.
                        syncConditions.has()
                            .flatMapLatest { met ->
                                if (!met) {
                                    emptyFlow()
                                } else {
                                    // A failed load is logged and swallowed, so nothing reaches
                                    // take(1) and the flag stays set until a later true value from
                                    // syncConditions starts another attempt.
                                    simpleFlow { repository.load() }
                                        .doOnError { LOG.logThrowable(it) }
                                        .catch { emitAll(emptyFlow()) }
                                }
                            }
                            .take(1)
                    }
                }
                .collect { syncDao.setPendingSync(subscriberId, false) }
        }
    }
}
