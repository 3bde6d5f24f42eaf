/*
 * Handles a logout push: an unknown subscriber only logs a warning, otherwise the app logs out
 * without remote token revocation, logging before and after.
 */
package sk.o2.auth

import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.LogoutMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.subscriber.SubscriberDao

class LogoutPushMessageProcessor(
    private val subscriberDao: SubscriberDao,
    private val authRepository: AuthRepository,
    private val logger: PushMessageLoggerImpl
) : PushMessageProcessor<LogoutMessage> {
    override suspend fun process(message: LogoutMessage): Boolean {
        val subscriberId = message.subscriberId
        val pushId = message.id
        if (
            subscriberDao.getSubscriberById(subscriberId) == null
        ) {
            logger.logWarning(pushId, "$message received, but subscriber not found.")
            // Both paths return true, so the caller sees the same result whether or not the
            // subscriber exists.
            return true
        }
        logger.logInfo(pushId, "$message received. Logging out now.")
        authRepository.logout("logout push message", revokeRemote = false)
        logger.logInfo(pushId, "Logged out.")
        return true
    }
}
