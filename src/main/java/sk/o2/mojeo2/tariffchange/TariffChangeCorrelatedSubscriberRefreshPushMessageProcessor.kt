/*
 * Matches an incoming correlated subscriber-refresh push to a pending tariff change by its
 * mutation id. On a match it logs the correlation and passes the subscriber to the refresh helper.
 * It returns true only when such a tariff row was found.
 */
package sk.o2.mojeo2.tariffchange

import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

internal class TariffChangeCorrelatedSubscriberRefreshPushMessageProcessor(
   private val availableTariffDao: AvailableTariffDao,
   private val subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
   private val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {

   override suspend fun process(msg: CorrelatedSubscriberRefreshMessage): Boolean {
      // A false result means no tariff row has this mutation id in state SENT, so nothing is
      // logged or refreshed.
      val tariffAndSubscriberId = availableTariffDao.availableTariffQueries
         .subscriberIdByProcessingState(msg.mutationId, ::TariffAndSubscriberId)
         .executeAsOneOrNull()
         ?: return false

      pushMessageLogger.logInfo(
         msg.id,
         "$msg correlated with change of tariff '${tariffAndSubscriberId.tariffId}' of subscriber '${tariffAndSubscriberId.subscriberId}'",
      )

      // The subscriber id comes from the matched tariff row, not from the message, while the
      // message id and its resetLocalState flag are passed on unchanged.
      subscriberRefreshPushHelper.refreshOrMarkDirty(tariffAndSubscriberId.subscriberId, msg.id, msg.resetLocalState)
      return true
   }
}
