package sk.o2.promocodes

import dev.zacsweers.metro.Inject
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

@Inject
public class PromoCodeCorrelatedRefreshPushMessageProcessor(
  public final val processingStateHolder: PromoCodeProcessingStateHolder,
  public final val subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
  public final val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {
  /**
   * Returns false when the mutation id has no tracked subscriber, which marks the message as not
   * handled here.
   */
  override suspend fun process(value: CorrelatedSubscriberRefreshMessage): Boolean {
    // Only messages correlated with a pending promo code mutation are handled here
    val subscriberId = processingStateHolder.findSubscriberId(value.mutationId) ?: return false
    pushMessageLogger.logInfo(value.id, "$value correlated with promo code of subscriber '$subscriberId'")
    // The message id and resetLocalState are passed through unchanged to the refresh of the subscriber
    // found above.
    subscriberRefreshPushHelper.refreshOrMarkDirty(subscriberId, value.id, value.resetLocalState)
    return true
  }
}
