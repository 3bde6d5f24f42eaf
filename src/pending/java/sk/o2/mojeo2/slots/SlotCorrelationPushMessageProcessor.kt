/*
 * Handles a correlated subscriber refresh push by finding which slot's mutation it concerns,
 * logging that correlation, then refreshing the owning subscriber. The constructor takes concrete
 * implementations but stores them behind their interfaces. When no slot matches, nothing is logged
 * or refreshed.
 */
package sk.o2.mojeo2.slots

import sk.o2.complex.SubscriberRefreshPushHelper
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLogger
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

public class SlotCorrelationPushMessageProcessor(
    slotDao: SlotDaoImpl,
    subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
    pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {

    private val slotDao: SlotDao = slotDao

    private val subscriberRefreshPushHelper: SubscriberRefreshPushHelper = subscriberRefreshPushHelper

    private val pushMessageLogger: PushMessageLogger = pushMessageLogger

    // Returns false when the message's mutation belongs to no known slot.
    override suspend fun process(message: CorrelatedSubscriberRefreshMessage): Boolean {
        val slotAndServiceId = slotDao.findByMutation(message.mutationId) ?: return false
        val messageSuffix =
            "$message correlated with slot '${slotAndServiceId.id}' of subscriber '${slotAndServiceId.subscriberId}'"
        // Logging comes before the refresh, so the correlation is recorded even if
        // refreshSubscriber throws.
        pushMessageLogger.log(message.subscriberRefreshMessage, messageSuffix)
        // The subscriber id comes from the stored slot row rather than from the message.
        subscriberRefreshPushHelper.refreshSubscriber(
            slotAndServiceId.subscriberId,
            message.subscriberRefreshMessage,
            message.refreshData,
        )
        return true
    }
}
