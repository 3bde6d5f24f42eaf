/*
 * Handles a logout push message by looking up the subscriber it names and, if found, logging the
 * user out through the auth repository. Each step is logged against the message id. An unknown
 * subscriber only produces a warning and causes no logout.
 */
package sk.o2.complex

import sk.o2.auth.AuthRepository
import sk.o2.push.logger.PushMessageLogger
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.LogoutMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberDaoImpl

class LogoutPushMessageProcessor(
    subscriberDao: SubscriberDaoImpl,
    private val authRepository: AuthRepository,
    logger: PushMessageLoggerImpl
) : PushMessageProcessor<LogoutMessage> {

    private val subscriberDao: SubscriberDao = subscriberDao
    private val logger: PushMessageLogger = logger

    override suspend fun process(message: LogoutMessage): Boolean {
        val subscriber = subscriberDao.findSubscriber(message.subscriberId)
        if (subscriber == null) {
            logger.logWarning(message.messageId, "$message received, but subscriber not found.")
        } else {
            logger.logInfo(message.messageId, "$message received. Logging out now.")
            authRepository.logout("logout push message", markAsRevoked = false)
            logger.logInfo(message.messageId, "Logged out.")
        }
        // True is returned in both branches, so a message naming a missing subscriber still counts
        // as processed.
        return true
    }
}
