/*
 * Implements the gone callback for the subscriber scope: onGone logs the subscriber id, then
 * reloads Smart-ID state for that subscriber from the repository.
 */
package sk.o2.auth.smartid

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.runBlocking
import sk.o2.base.di.SubscriberScope
import sk.o2.logger.LOG
import sk.o2.net.GoneInterceptor
import sk.o2.subscriber.SubscriberId

@Inject
@ContributesBinding(SubscriberScope::class)
class SubscriberSmartIdElevationExpiredCallback(
    private val smartIdRepository: SmartIdRepository,
    private val subscriberId: SubscriberId
) : GoneInterceptor.Callback {
    override fun onGone() {
        LOG.debug("Smart id elevation expired for subscriber '$subscriberId'. Reverting to default subscriber")

        // runBlocking holds the calling thread until fetchState completes, so onGone returns only
        // afterwards.
        runBlocking {
            smartIdRepository.fetchState(subscriberId)
        }
    }
}
