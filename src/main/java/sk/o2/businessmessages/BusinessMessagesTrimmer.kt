/*
 * Deletes a subscriber's business messages older than a configured time to live, once each time
 * setup runs. As a Scoped contributed to the subscriber scope, setup launches one coroutine in the
 * BaseScoped scope, which is given the IO dispatcher.
 */
package sk.o2.businessmessages

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import sk.o2.base.di.SubscriberScope
import sk.o2.scoped.Scoped
import kotlinx.coroutines.launch
import kotlin.time.Clock
import sk.o2.clock.toEpochMillis
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.scoped.BaseScoped
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@SingleIn(SubscriberScope::class)
class BusinessMessagesTrimmer(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val messagesDao: BusinessMessagesDao,
    private val configDao: ConfigDao,
    private val clock: Clock,
) : BaseScoped(dispatcherProvider.io) {

    override fun setup() {
        scope.launch {
            val ttlInMillis = configDao.load(BusinessMessageTtlConfigKey)
            // Cutoff is now minus the TTL, both in epoch milliseconds: at now 1,000,000 and a TTL
            // of 600,000, messages older than 400,000 are deleted.
            val cutoffMillis = clock.toEpochMillis() - ttlInMillis
            messagesDao.deleteOlderThan(cutoffMillis, subscriberId)
        }
    }
}
