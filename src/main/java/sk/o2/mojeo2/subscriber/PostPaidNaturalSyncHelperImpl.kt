/*
 * Watches one subscriber and runs natural sync only while it is a loaded postpaid subscriber. Any
 * other value, including null if the DAO emits one, gives Uninitialized instead. Because
 * flatMapLatest cancels the previous inner flow on each new emission, a subscriber that stops
 * being postpaid ends the running sync.
 */
package sk.o2.mojeo2.subscriber

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import sk.o2.base.Signal
import sk.o2.base.Uninitialized
import sk.o2.config.TtlConfigKey
import sk.o2.base.di.CustomerScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.sync.NaturalSyncHelper

/**
 * Metro binds this class as the PostPaidNaturalSyncHelper for CustomerScope.
 */
@ContributesBinding(scope = CustomerScope::class)
@Inject
public class PostPaidNaturalSyncHelperImpl(
    private val naturalSyncHelper: NaturalSyncHelper,
    private val subscriberDao: SubscriberDao,
) : PostPaidNaturalSyncHelper {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun of(
        subscriberId: SubscriberId,
        ttlConfigKey: TtlConfigKey,
        loadSyncTimestamp: suspend () -> Long?,
        sync: suspend () -> Unit,
    ): Flow<Signal<*>> {
        // Only postpaid subscribers are synced; any other subscriber stays uninitialized
        return subscriberDao.observeById(subscriberId).flatMapLatest {
            // The third argument to syncLatest is a constant-true lambda, so it never depends on
            // the subscriber.
            if (it !is PostPaidLoadedSubscriber) flowOf(Uninitialized)
            else naturalSyncHelper.syncLatest(ttlConfigKey, loadSyncTimestamp, { true }, sync)
        }
    }
}
