package sk.o2.mojeo2.trackedorder

import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.push.router.processor.TrackedOrderStatusChangedMessage

public class TrackedOrderDeleterPushProcessor(
    private val trackedOrderDao: TrackedOrderDaoImpl,
    private val logger: PushMessageLoggerImpl,
) : PushMessageProcessor<TrackedOrderStatusChangedMessage> {
    /**
     * Returns false for any status other than FINISHED or CANCELLED. Otherwise deletes the matching
     * tracked order and returns true, whether or not a local order exists.
     */
    public override suspend fun process(message: TrackedOrderStatusChangedMessage): Boolean {
        val id = message.id
        val status = message.status
        val secureOrderNumber = message.secureOrderNumber
        if (!(status == "FINISHED" || status == "CANCELLED")) {
            return false
        }

        // Throws IllegalArgumentException if the message carries an empty secure order number.
        val hasTrackedOrder = trackedOrderDao.removeBySecureNumber(OrderSecureNumber(secureOrderNumber))
        if (hasTrackedOrder) {
            logger.logInfo(id, "Tracked order '$secureOrderNumber' has reached status '$status'. Matching tracked order deleted.")
        } else {
            logger.logWarning(id, "Tracked order '$secureOrderNumber' has reached status '$status', but no matching tracked order found locally.")
        }

        return true
    }
}
