/*
 * Handles a subscriber refresh push by looking up the subscriber, checking the app version, and
 * then either reloading complex data at once or flagging it for a later sync. A reload happens
 * only when the subscriber is selected and the current subscriber-scoped graph carries the same
 * id. In every other case ComplexSyncDaoImpl records a pending sync. Each outcome is logged under
 * the message id.
 */
package sk.o2.complex

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.Graphs
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.subscriber.SubscriberDao
import sk.o2.subscriber.SubscriberId
import sk.o2.version.VersionChecker

@ContributesBinding(AppScope::class)
@Inject
public class SubscriberRefreshPushHelperImpl(
  private val subscriberDao: SubscriberDao,
  private val versionChecker: VersionChecker,
  private val complexSyncDao: ComplexSyncDaoImpl,
  private val pushMessageLogger: PushMessageLoggerImpl
) : SubscriberRefreshPushHelper {

  /**
   * Returns normally when the subscriber is missing or the version is unsupported; both cases only
   * log a warning and leave the sync state untouched.
   */
  public suspend fun refreshOrMarkDirty(
    subscriberId: SubscriberId,
    messageId: String,
    resetLocalState: Boolean
  ) {
    val subscriber = subscriberDao.getSubscriberById(subscriberId)
    if (subscriber == null) {
      pushMessageLogger.logWarning(
        messageId,
        "Subscriber '$subscriberId' not found."
      )
      return
    }

    versionChecker.refresh()
    if (!versionChecker.isVersionSupported()) {
      pushMessageLogger.logWarning(messageId, "Unsupported app version.")
      return
    }

    // The graph is only looked up for a selected subscriber and must belong to that subscriber
    val subscribable = if (subscriber.isSelected) Graphs.findGraph(SubscriberRefreshGraph::class) else null

    // A selected subscriber whose graph is absent, or belongs to a different id, still goes to the
    // pending-sync branch.
    if (subscribable != null && subscribable.id == subscriber.id) {
      pushMessageLogger.logInfo(
        messageId,
        "Subscriber '${subscriber.id}' is selected. Refreshing now."
      )
      subscribable.complexRepository.load(resetLocalState = resetLocalState)
      pushMessageLogger.logInfo(
        messageId, "Subscriber '${subscriber.id}' refreshed."
      )
    } else {
      pushMessageLogger.logInfo(
        messageId,
        "Subscriber '${subscriber.id}' is not selected. Setting sync as pending."
      )
      complexSyncDao.setPendingSync(subscriberId, true)
    }
  }
}
