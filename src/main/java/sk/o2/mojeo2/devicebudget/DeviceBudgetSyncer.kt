/*
 * Keeps one postpaid subscriber's device budget synced in the background on the IO dispatcher.
 * setup launches a coroutine in the scope inherited from BaseScoped. It hands the helper the TTL
 * config key, a reader for the last sync time and the repository's sync, then collects the
 * helper's flow.
 */
package sk.o2.mojeo2.devicebudget

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.subscriber.PostPaidNaturalSyncHelper
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId

@SingleIn(SubscriberScope::class)
@Inject
@ContributesIntoSet(SubscriberScope::class)
public class DeviceBudgetSyncer(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val repository: DeviceBudgetRepository,
    private val syncTimestampDao: DeviceBudgetSyncTimestampDao,
    private val postPaidNaturalSyncHelper: PostPaidNaturalSyncHelper,
) : BaseScoped(dispatcherProvider.io) {
    override fun setup() {
        scope.launch {
            postPaidNaturalSyncHelper.of(
                subscriberId = subscriberId,
                ttlConfigKey = DeviceBudgetTtlConfigKey,
                loadSyncTimestamp = {
                    syncTimestampDao.queries.syncTimestamp(subscriberId).executeAsOneOrNull()?.syncTimestamp ?: 0L
                },
                sync = { repository.sync() },
            ).collect {
                // Signals are only collected to keep the sync running
            }
        }
    }
}
