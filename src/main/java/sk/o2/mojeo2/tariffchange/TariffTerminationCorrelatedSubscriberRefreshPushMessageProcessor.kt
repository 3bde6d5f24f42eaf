/*
 * Matches an incoming correlated subscriber-refresh push to a pending tariff termination by its
 * mutation id. On a match it logs the correlation and asks the refresh helper to refresh or mark
 * dirty the subscriber found in the termination row.
 */
package sk.o2.mojeo2.tariffchange

import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

internal class TariffTerminationCorrelatedSubscriberRefreshPushMessageProcessor(
   private val tariffTerminationProcessingStateDao: TariffTerminationProcessingStateDao,
   private val subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
   private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {

   override suspend fun process(msg: CorrelatedSubscriberRefreshMessage): Boolean {
      // Only a termination row for this mutation id in state SENT matches. Otherwise false is
      // returned, with no log and no refresh.
      val subscriberId = tariffTerminationProcessingStateDao.queries.subscriberIdByProcessingState(
         msg.mutationId,
      ).executeAsOneOrNull() ?: return false

      pushMessageLogger.logInfo(
         msg.id,
         "$msg correlated with tariff termination of subscriber '$subscriberId'",
      )

      // The message's own id and resetLocalState flag are forwarded, so the helper can tie the
      // refresh back to this push.
      subscriberRefreshPushHelper.refreshOrMarkDirty(subscriberId, msg.id, msg.resetLocalState)
      return true
   }
}
