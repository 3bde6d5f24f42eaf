/*
 * Handles a credit-refresh push for one subscriber. The message is skipped when the subscriber is
 * unknown or the app version is unsupported. Otherwise the credit is refreshed at once through the
 * graph found for a selected subscriber. In every other case a pending-sync flag is stored in the
 * timestamp DAO instead.
 */
package sk.o2.mojeo2.draratec.credit

import sk.o2.base.di.Graphs
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.DraraTecCreditRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.subscriber.SubscriberDao
import sk.o2.version.VersionChecker

class DraraTecAdditionalVoiceAndMessagesCreditRefreshPushMessageProcessor(
    private val subscriberDao: SubscriberDao,
    private val syncTimestampDao: DraraTecAdditionalVoiceAndMessagesCreditSyncTimestampDaoImpl,
    private val versionChecker: VersionChecker,
    private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<DraraTecCreditRefreshMessage> {
    /**
     * Returns true on every path, including when the message is skipped, so the result never
     * reports a failure.
     */
    override suspend fun process(message: DraraTecCreditRefreshMessage): Boolean {
        val subscriber = subscriberDao.getSubscriberById(message.subscriberId)
        if (subscriber == null) {
            pushMessageLogger.logWarning(message.id, "Subscriber '${message.subscriberId}' not found.")
            return true
        }
        versionChecker.refresh()
        // Both early returns come before any credit work. An unsupported version therefore neither
        // refreshes the credit nor sets a pending sync.
        if (!versionChecker.isVersionSupported()) {
            pushMessageLogger.logWarning(message.id, "Unsupported app version.")
            return true
        }
        // The graph is only looked up for a selected subscriber
        val selectedSubscriberGraph =
            if (subscriber.isSelected) Graphs.findGraph(DraraTecCreditRefreshGraph::class) else null
        // The graph must also belong to this subscriber. A selected subscriber with no graph, or
        // with a graph whose id differs, falls through to the pending-sync branch.
        if (selectedSubscriberGraph != null && selectedSubscriberGraph.id == subscriber.id) {
            pushMessageLogger.logInfo(
                message.id,
                "Subscriber '${subscriber.id}' is selected. Refreshing Kid SIM additional voice and messages credit now.",
            )
            // The immediate refresh goes through the repository's saveSetupStatus, and no pending
            // flag is written on this path.
            selectedSubscriberGraph.draraTecRepository.saveSetupStatus()
            pushMessageLogger.logInfo(
                message.id,
                "Kid SIM additional voice and messages credit of subscriber '${subscriber.id}' refreshed.",
            )
        } else {
            pushMessageLogger.logInfo(
                message.id,
                "Subscriber '${subscriber.id}' is not selected. Setting Kid SIM additional voice and messages credit sync as pending.",
            )
            // This branch only records the pending flag; no credit is fetched for this subscriber
            // here.
            syncTimestampDao.setPendingSync(subscriber.id, true)
        }
        return true
    }
}
