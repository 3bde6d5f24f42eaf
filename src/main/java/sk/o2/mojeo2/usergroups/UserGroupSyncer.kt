/*
 * Keeps the subscriber's user groups synced through two independent collectors launched on the I/O
 * dispatcher when the scoped object is set up. One collector hands periodic syncing to the
 * post-paid natural sync helper, using this subscriber's stored timestamp and the user-group TTL
 * key. The other collector watches the stored pending-sync flag. Both paths call the same
 * repository sync.
 */
package sk.o2.mojeo2.usergroups

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.doOnError
import sk.o2.base.ext.simpleFlow
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.logger.LOG
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.SyncConditions

@ContributesIntoSet(SubscriberScope::class)
@Inject
@SingleIn(SubscriberScope::class)
class UserGroupSyncer(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val repository: UserGroupRepository,
    private val syncTimestampDao: UserGroupSyncTimestampDao,
    private val naturalSyncHelper: PostPaidNaturalSyncHelper,
    private val syncConditions: SyncConditions,
) : BaseScoped(dispatcherProvider.io) {
    override fun setup() {
        scope.launch {
            // The returned flow is collected only for its side effects, and a subscriber with no
            // stored timestamp is passed 0L.
            naturalSyncHelper.of(
                subscriberId = subscriberId,
                ttlConfigKey = UserGroupSyncTtlConfigKey,
                loadSyncTimestamp = {
                    syncTimestampDao.loadSyncTimestamp(subscriberId) ?: 0L
                },
                sync = { repository.sync() }
            ).collect { }
        }

        // While a sync is pending, run it once the sync conditions allow it, then clear the pending flag
        scope.launch {
            syncTimestampDao.isPendingSync(subscriberId)
                .distinctUntilChanged()
                .flatMapLatest { isPending ->
                    if (!isPending) return@flatMapLatest emptyFlow()
                    // A failed sync is logged and swallowed, so nothing reaches take(1). The next
                    // true from the sync conditions then starts another attempt while the flag is
                    // still set.
                    syncConditions.has().flatMapLatest { isAllowed ->
                        if (!isAllowed) return@flatMapLatest emptyFlow()
                        simpleFlow { repository.sync() }
                            .doOnError { LOG.logThrowable(it) }
                            .catch { emitAll(emptyFlow()) }
                    }.take(1)
                }
                .collect {
                    // Only a successful sync reaches this point, and take(1) allows one per change
                    // of the flag to true.
                    syncTimestampDao.setPendingSync(subscriberId, false)
                }
        }
    }
}
