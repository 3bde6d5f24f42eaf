package sk.o2.mojeo2.promotion

import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

public class PromotionItemCorrelationPushMessageProcessor(
  private val promotionItemDao: PromotionItemDaoImpl,
  private val subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
  private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {
  public override suspend fun process(message: CorrelatedSubscriberRefreshMessage): Boolean {
    // Only items whose mutation was sent match. With no row, the method returns false without
    // logging or refreshing. More than one row makes executeAsOneOrNull throw.
    val (promotionItemId, subscriberId) =
        promotionItemDao.findBySentMutationId(message.mutationId) ?: return false
    pushMessageLogger.logInfo(message.id,
                "$message correlated with promotionItem '$promotionItemId)' of subscriber '$subscriberId'")
    // The refresh is keyed by the owning subscriber, not the item. resetLocalState is passed
    // through unchanged.
    subscriberRefreshPushHelper.refreshOrMarkDirty(subscriberId, message.id, message.resetLocalState)
    return true
  }
}
