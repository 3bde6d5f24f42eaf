/*
 * Handles a bundling2 refresh push in three steps: it looks up the target subscriber, checks that
 * the app version is supported, then either reloads bundling2 at once or marks a pending sync in
 * the timestamp DAO. An immediate reload happens only when the subscriber is selected and the
 * graph found belongs to that same subscriber; in every other case the pending flag defers the
 * refresh. Every path returns true, so the message counts as handled even when it is skipped.
 */
package sk.o2.mojeo2.bundling2.sync

import sk.o2.base.di.Graphs
import sk.o2.mojeo2.bundling2.dao.Bundling2SyncTimestampDaoImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.Bundling2RefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.subscriber.SubscriberDaoImpl
import sk.o2.version.VersionChecker

internal class Bundling2RefreshPushMessageProcessor (
    private val subscriberDao: SubscriberDaoImpl,
    private val syncTimestampDao: Bundling2SyncTimestampDaoImpl,
    private val versionChecker: VersionChecker,
    private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<Bundling2RefreshMessage> {

    override suspend fun process(message: Bundling2RefreshMessage): Boolean {
        val subscriber = subscriberDao.getSubscriberById(message.subscriberId)
        if (subscriber == null) {
            pushMessageLogger.logWarning(message.id, "Subscriber '${message.subscriberId}' not found.")
            return true
        }

        // The version information is refreshed first, so the support check does not rely on stale
        // data.
        versionChecker.refresh()
        if (!versionChecker.isVersionSupported()) {
            pushMessageLogger.logWarning(message.id, "Unsupported app version.")
            return true
        }

        val component = if (subscriber.isSelected) Graphs.findGraph(Bundling2RefreshComponent::class) else null

        // Comparing ids rules out a graph that exists but belongs to a different subscriber.
        if (component != null && component.id == subscriber.id) {
            pushMessageLogger.logInfo(message.id, "Subscriber '${subscriber.id}' is selected. Refreshing bundling2 now.")
            component.bundling2Repository.loadBundling()
            pushMessageLogger.logInfo(message.id, "Bundling2 of subscriber '${subscriber.id}' refreshed.")
        } else {
            pushMessageLogger.logInfo(message.id, "Subscriber '${subscriber.id}' is not selected. Setting bundling2 sync as pending.")
            syncTimestampDao.setPendingSync(subscriber.id, true)
        }
        return true
    }
}
