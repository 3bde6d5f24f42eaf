/*
 * Handles a bundling-refresh push message by looking up the subscriber and checking the app
 * version. It then either refreshes bundling at once through the current subscriber graph or marks
 * a pending sync in the timestamp DAO. process returns true on every path, including the logged
 * failure cases.
 */
package sk.o2.mojeo2.bundling.sync

import sk.o2.base.di.Graphs
import sk.o2.mojeo2.bundling.dao.BundlingSyncTimestampDaoImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.BundlingRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.subscriber.SubscriberDao
import sk.o2.version.VersionChecker

class BundlingRefreshPushMessageProcessor(
    private val subscriberDao: SubscriberDao,
    private val bundlingSyncTimestampDao: BundlingSyncTimestampDaoImpl,
    private val versionChecker: VersionChecker,
    private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<BundlingRefreshMessage> {
    override suspend fun process(message: BundlingRefreshMessage): Boolean {
        // A missing subscriber is logged and ends processing before any version check or refresh.
        val subscriber = subscriberDao.getById(message.subscriberId) ?: run {
            pushMessageLogger.logError(message.messageId, "Subscriber '${message.subscriberId}' not found.")
            return true
        }

        // isVersionSupported is read only after ensureVersionSupported has run, and an unsupported
        // version stops processing before any refresh.
        versionChecker.ensureVersionSupported()
        if (!versionChecker.isVersionSupported) {
            pushMessageLogger.logError(message.messageId, "Unsupported app version.")
            return true
        }

        // An immediate refresh needs the subscriber to be selected and the found
        // BundlingRefreshGraph to belong to that same subscriber id; otherwise this is null and
        // the pending branch runs.
        val scopeRepository = if (subscriber.isSelected) {
            Graphs.find(BundlingRefreshGraph::class)
                ?.takeIf { it.id == subscriber.id }
        } else null

        if (scopeRepository != null) {
            pushMessageLogger.log(message.messageId, "Subscriber '${subscriber.id}' is selected. Refreshing bundling now.")
            scopeRepository.bundlingRepository.refresh()
            pushMessageLogger.log(message.messageId, "Bundling2 of subscriber '${subscriber.id}' refreshed.")
        } else {
            pushMessageLogger.log(message.messageId, "Subscriber '${subscriber.id}' is not selected. Setting bundling sync as pending.")
            bundlingSyncTimestampDao.setPendingSync(subscriber.id, true)
        }

        return true
    }
}
