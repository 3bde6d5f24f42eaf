/*
 * Handles a correlated refresh push by finding the subscription that holds the message's mutation
 * id. On a match it logs the correlation and refreshes that subscriber or marks it dirty,
 * forwarding the message's resetLocalState flag. It returns false when no subscription carries the
 * mutation id, so nothing is logged or refreshed, and true after the refresh call.
 */
package sk.o2.mojeo2.subscription

import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

class SubscriptionCorrelationPushMessageProcessor(
    private val subscriptionDao: SubscriptionDaoImpl,
    private val subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
    private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {
    override suspend fun process(message: CorrelatedSubscriberRefreshMessage): Boolean {
        val mutationId = message.mutationId
        val subscriptionAndSubscriberId = subscriptionDao
            .loadSubscriptionByMutationId(mutationId)
            ?: return false

        val subscriptionId = subscriptionAndSubscriberId.id
        val subscriberId = subscriptionAndSubscriberId.subscriberId

        val logMessage =
            "$message correlated with subscription '$subscriptionId' of subscriber '$subscriberId'"

        pushMessageLogger.logInfo(message.id, logMessage)

        subscriberRefreshPushHelper.refreshOrMarkDirty(
            subscriberId = subscriberId,
            messageId = message.id,
            resetLocalState = message.resetLocalState
        )
        return true
    }
}
