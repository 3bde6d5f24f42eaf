/*
 * Serves the current subscriber's total usage as a flow from the DAO. One instance per subscriber
 * scope is bound as UsageRepository.
 */
package sk.o2.mojeo2.usage

import sk.o2.base.di.SubscriberScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import sk.o2.subscriber.SubscriberId

@SingleIn(SubscriberScope::class)
@ContributesBinding(SubscriberScope::class)
@Inject
class TotalUsageRepositoryImpl(
    private val dao: TotalUsageDao,
    private val subscriberId: SubscriberId,
) : UsageRepository {

    /**
     * Lazy, so the DAO flow is built on the first usageFlow call and that same flow is returned to
     * every later caller.
     */
    private val usageFlowLazy = lazy { dao.observeTotalUsage(subscriberId) }
    override fun usageFlow(): Flow<TotalUsage?> = usageFlowLazy.value
}
