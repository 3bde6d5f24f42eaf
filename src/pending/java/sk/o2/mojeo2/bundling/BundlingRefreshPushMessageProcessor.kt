/*
 * Handles a bundling-refresh push. It looks up the subscriber, checks the app version, and then
 * either refreshes bundling at once or records that a sync is pending. The refresh runs only when
 * the subscriber is selected and the deferred BundlingRefreshComponent belongs to that same
 * subscriber. In every other case the pending flag is stored, presumably for a later sync. Every
 * path returns true, including those that log an error.
 */
package sk.o2.mojeo2.bundling

import sk.o2.base.di.Components
import sk.o2.push.logger.PushMessageLogger
import sk.o2.push.router.processor.BundlingRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.subscriber.SubscriberDao
import sk.o2.version.VersionChecker

internal class BundlingRefreshPushMessageProcessor(
    private val subscriberDao: SubscriberDao,
    private val syncTimestampDao: BundlingSyncTimestampDao,
    private val versionChecker: VersionChecker,
    private val logger: PushMessageLogger,
) : PushMessageProcessor<BundlingRefreshMessage> {
    override suspend fun process(message: BundlingRefreshMessage): Boolean {
        val subscriber = subscriberDao.findSubscriber(message.subscriberId)

        if (subscriber == null) {
            logger.logError(message.pushId, "Subscriber '${message.subscriberId}' not found.")
            return true
        }

        // requireVersion is called before isSupported is read, and an unsupported version stops
        // processing without touching any bundling data.
        versionChecker.requireVersion()
        if (!versionChecker.isSupported()) {
            logger.logError(message.pushId, "Unsupported app version.")
            return true
        }

        // An unselected subscriber, or a component built for a different subscriber id, both give
        // null here and take the pending path.
        val component = if (subscriber.isSelected) {
            Components.getDeferredComponent<BundlingRefreshComponent>()
        } else {
            null
        }?.takeIf { it.id == subscriber.id }

        if (component == null) {
            logger.logInfo(
                message.pushId,
                "Subscriber '${subscriber.id}' is not selected. Setting bundling sync as pending."
            )

            syncTimestampDao.setPendingSync(subscriber.id, pendingSync = true)
        } else {
            logger.logInfo(
                message.pushId,
                "Subscriber '${subscriber.id}' is selected. Refreshing bundling now."
            )

            component.bundlingRepository.refresh()

            logger.logInfo(message.pushId, "Bundling of subscriber '${subscriber.id}' refreshed.")
        }

        return true
    }
}
