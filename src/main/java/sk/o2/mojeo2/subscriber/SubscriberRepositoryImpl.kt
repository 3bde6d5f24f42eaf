/*
 * Exposes this scope's subscriber and the full subscriber list from the DAO, each built lazily on
 * first access as a flow shared in GlobalScope; the default subscriber is derived from the shared
 * list.
 */
package sk.o2.mojeo2.subscriber

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.binding
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sk.o2.base.di.SubscriberScope
import sk.o2.base.ext.share
import sk.o2.subscriber.Subscriber
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId

/**
 * Bound to both the module and the shared repository interfaces, so both resolve to this one
 * instance within the scope.
 */
@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class, binding = binding<SubscriberRepository>())
@ContributesBinding(SubscriberScope::class, binding = binding<sk.o2.subscriber.SubscriberRepository>())
@Inject
class SubscriberRepositoryImpl(
    private val subscriberDao: SubscriberDao,
    private val subscriberId: SubscriberId,
) : SubscriberRepository {

    // Only subscribers whose details are fully loaded; anything else becomes null
    private val subscriber: Flow<LoadedSubscriber?> by lazy {
        subscriberDao.observeById(subscriberId).map { it as? LoadedSubscriber }.share(GlobalScope)
    }

    private val allSubscribers: Flow<List<Subscriber>> by lazy {
        subscriberDao.observeAll().share(GlobalScope)
    }

    override fun observeSubscribers(): Flow<LoadedSubscriber?> = subscriber

    /**
     * Picks the first subscriber flagged isDefault, or null when none is; with two flagged
     * entries, the earlier one in DAO order wins.
     */
    override fun observeDefaultSubscriber(): Flow<Subscriber?> =
        allSubscribers.map { list -> list.firstOrNull { it.isDefault } }

    override fun observeAllSubscribers(): Flow<List<Subscriber>> = allSubscribers
}
