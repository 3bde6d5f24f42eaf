/*
 * Entry point for subscriber refresh pushes. It drops messages whose causing timestamp is not
 * newer than the stored sync timestamp, and hands the rest to the refresh helper.
 */
package sk.o2.complex

import dev.zacsweers.metro.Inject
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.PushMessageProcessor
import sk.o2.push.router.processor.SubscriberRefreshMessage

@Inject
public class SubscriberRefreshPushMessageProcessor(
  private val refreshPushHelper: SubscriberRefreshPushHelperImpl,
  private val complexSyncDao: ComplexSyncDaoImpl,
  private val pushMessageLogger: PushMessageLoggerImpl
) : PushMessageProcessor<SubscriberRefreshMessage> {

  override suspend fun process(message: SubscriberRefreshMessage): Boolean {
    val messageId = message.id
    pushMessageLogger.logInfo(messageId, "$message received.")

    val subscriberId = message.subscriberId
    // Equal timestamps count as stale: with lastSynced at 100, a causedTimestamp of 100 is
    // rejected and 101 goes ahead.
    val lastSynced = complexSyncDao.getSyncTimestamp(subscriberId)

    // When a push message arrives with timestamp not newer than last sync time, reject the message
    if (message.causedTimestamp <= lastSynced) {
      pushMessageLogger.logWarning(messageId, "Caused timestamp too old.")
      // Rejected messages still return true, just as processed ones do; every path that completes
      // normally returns true.
      return true
    }

    refreshPushHelper.refreshOrMarkDirty(
      subscriberId = subscriberId,
      messageId = messageId,
      resetLocalState = message.resetLocalState
    )
    return true
  }
}
