/*
 * Keeps this subscriber's additional voice and messages credit data synced while the subscriber
 * scope lives. setup starts two coroutines on the IO dispatcher. One hands the natural sync helper
 * a last-sync timestamp lookup and a save action. The other watches a pending-sync flag. When the
 * flag is set and sync conditions hold, it calls saveSetupStatus once and then clears the flag.
 */
package sk.o2.mojeo2.draratec.credit

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import sk.o2.base.ext.doOnError
import sk.o2.base.ext.simpleFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.logger.LOG
import sk.o2.mojeo2.draratec.DraraTecNaturalSyncHelper
import sk.o2.mojeo2.draratec.DraraTecRepository
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope
import sk.o2.sync.SyncConditions

@ContributesIntoSet(scope = SubscriberScope::class)
@Inject
@SingleIn(scope = SubscriberScope::class)
class DraraTecAdditionalVoiceAndMessagesCreditSyncer(
    dispatcherProvider: DispatcherProvider,
    val subscriberId: SubscriberId,
    val repository: DraraTecRepository,
    val syncTimestampDao: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDao,
    val naturalSyncHelper: DraraTecNaturalSyncHelper,
    val syncConditions: SyncConditions,
    ) : BaseScoped(dispatcherProvider.io) {

    override fun setup() {
        scope.launch {
            // The empty collect only keeps the helper's flow running; its values are ignored.
            naturalSyncHelper
                .of(subscriberId, { syncTimestampDao.getLastSyncTimestamp(subscriberId) }) {
                    repository.saveSetupStatus()
                }
                .collect { }
        }

        // Run a pending sync once the sync conditions are met
        scope.launch {
            // distinctUntilChanged stops repeated equal flag values from restarting the wait.
            // flatMapLatest drops a pending wait once the flag turns false.
            syncTimestampDao
                .isPendingSync(subscriberId)
                .distinctUntilChanged()
                .flatMapLatest { pending ->
                    if (pending) {
                        syncConditions
                            .has()
                            .flatMapLatest {
                                if (it) {
                                    // A failed save is logged and emits nothing, so the flag stays
                                    // set and the code waits for conditions to change again.
                                    simpleFlow { repository.saveSetupStatus() }
                                        .doOnError { LOG.logThrowable(it) }
                                        .catch { emitAll(emptyFlow()) }
                                } else {
                                    emptyFlow()
                                }
                            }
                            .take(1)
                    } else {
                        emptyFlow()
                    }
                }.collect {
                    // Runs only after a successful save. Clearing the flag emits false, which maps
                    // to an empty flow.
                    syncTimestampDao.setPendingSync(subscriberId, false)
                }
        }
    }
}
