/*
 * Handles a correlated subscriber-refresh push message. It looks up the service whose stored
 * mutation id matches the message, logs the match, and passes that service's subscriber to the
 * refresh helper together with the message id and resetLocalState flag.
 */
package sk.o2.services

import dev.zacsweers.metro.Inject
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

@Inject
class ServiceCorrelatedSubscriberRefreshPushMessageProcessor(
  private val serviceDao: ServiceDao,
  private val subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
  private val pushMessageLogger: PushMessageLoggerImpl
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {

  override suspend fun process(message: CorrelatedSubscriberRefreshMessage): Boolean {
    // When no service carries the mutation id, process returns false without logging or
    // refreshing. It returns true only after refreshOrMarkDirty has returned.
    val serviceAndSubscriberId = serviceDao.findByMutationId(message.mutationId)
      ?: return false
    val (_, serviceRemoteId, subscriberId) = serviceAndSubscriberId
    pushMessageLogger.logInfo(message.id, "$message correlated with service '$serviceRemoteId' of subscriber '$subscriberId'")
    subscriberRefreshPushHelper.refreshOrMarkDirty(subscriberId, message.id, message.resetLocalState)
    return true
  }
}
