/*
 * Handles a push message asking to refresh one subscriber's user groups. It loads the subscriber,
 * refreshes the version checker and then picks one of two paths. If the subscriber's graph is the
 * active one, it syncs through that graph's repository right away; otherwise it only marks a sync
 * as pending in the timestamp DAO. Each handled path returns true, including a missing subscriber
 * or an unsupported version, which are only logged.
 */
package sk.o2.mojeo2.usergroups

import sk.o2.base.di.Graphs
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.push.router.processor.UserGroupRefreshMessage
import sk.o2.subscriber.SubscriberDao
import sk.o2.version.VersionChecker

class UserGroupRefreshPushMessageProcessor(
    private val subscriberDao: SubscriberDao,
    private val syncTimestampDao: UserGroupSyncTimestampDao,
    private val versionChecker: VersionChecker,
    private val logger: PushMessageLoggerImpl,
) : PushMessageProcessor<UserGroupRefreshMessage> {

    override suspend fun process(message: UserGroupRefreshMessage): Boolean {
        val subscriber = subscriberDao.getSubscriberById(message.subscriberId)
        if (subscriber == null) {
            logger.logWarning(message.id, "Subscriber '${message.subscriberId}' not found.")
            return true
        }
        // The refresh is awaited first, so isVersionSupported runs only after it completes.
        versionChecker.refresh()
        if (!versionChecker.isVersionSupported()) {
            logger.logWarning(message.id, "Unsupported app version.")
            return true
        }

        // Only refresh right away when the subscriber's graph is the one currently active
        val graph = if (subscriber.isSelected) Graphs.findGraph(UserGroupRefreshGraph::class) else null
        // A found graph is not enough: its id must also equal the subscriber id, otherwise the
        // pending branch is taken.
        return if (graph != null && graph.id == subscriber.id) {
            logger.logInfo(message.id, "Subscriber '${subscriber.id}' is selected. Refreshing user groups now.")
            graph.userGroupRepository.sync()
            logger.logInfo(message.id, "User groups of subscriber '${subscriber.id}' refreshed.")
            true
        } else {
            logger.logInfo(message.id, "Subscriber '${subscriber.id}' is not selected. Setting user groups sync as pending.")
            // Nothing is fetched here; only the per-subscriber pending flag is written.
            syncTimestampDao.setPendingSync(subscriber.id, isPendingSync = true)
            true
        }
    }
}
