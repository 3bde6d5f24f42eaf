/*
 * Ties a correlated refresh push to a subscriber through the stored setup mutation id. It logs the
 * match and asks the refresh helper to refresh that subscriber or mark it dirty.
 */
package sk.o2.mojeo2.draratec.management

import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

class DraraTecSetupCorrelationRefreshPushMessageProcessor(
    private val processingStateDao: DraraTecSetupProcessingStateDao,
    private val refreshPushHelper: SubscriberRefreshPushHelperImpl,
    private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {

    override suspend fun process(message: CorrelatedSubscriberRefreshMessage): Boolean {
        // An unknown mutation id returns false without logging or refreshing, so this processor
        // reports the message as not handled.
        val subscriberId = processingStateDao.loadSubscriberId(message.mutationId) ?: return false

        pushMessageLogger.logInfo(
            message.id,
            "$message correlated with kid sim setup of subscriber '$subscriberId'",
        )

        refreshPushHelper.refreshOrMarkDirty(
            subscriberId,
            message.id,
            message.resetLocalState,
        )

        return true
    }
}
