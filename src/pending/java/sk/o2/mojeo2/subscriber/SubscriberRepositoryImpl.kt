package sk.o2.mojeo2.subscriber

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

/**
 * One instance per subscriber scope, so each lazy flow is built once and shared by every caller.
 */
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
@Inject
class SubscriberRepositoryImpl(
    private val subscriberDao: SubscriberDao,
    private val subscriberId: SubscriberId,
) : SubscriberRepository {

    // Only subscribers whose details are fully loaded; anything else becomes null
    override val subscriber: Flow<LoadedSubscriber?> by lazy {
        subscriberDao.subscriber(subscriberId).map { it as? LoadedSubscriber }
    }

    /**
     * Unfiltered stream that includes subscribers not yet fully loaded.
     */
    override val rawSubscriber: Flow<Subscriber?> by lazy {
        subscriberDao.subscriber(subscriberId)
    }
}
