package sk.o2.promocodes

import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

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
    pushMessageLogger.log(value.messageId, "$value correlated with promo code of subscriber '$subscriberId'")
    // messageId and forceRefresh are passed through unchanged to the refresh of the subscriber
    // found above.
    subscriberRefreshPushHelper.refresh(subscriberId, value.messageId, value.forceRefresh)
    return true
  }
}
