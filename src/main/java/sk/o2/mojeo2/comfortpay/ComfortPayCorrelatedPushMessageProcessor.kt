/*
 * Handles correlated subscriber refresh pushes that answer a ComfortPay mutation. The message's
 * mutation id is looked up in the payment settings. On a match, the push is logged, the subscriber
 * is refreshed or marked dirty, and invoices are refreshed.
 */
package sk.o2.mojeo2.comfortpay

import sk.o2.base.di.Graphs
import sk.o2.complex.SubscriberRefreshPushHelperImpl
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.CorrelatedSubscriberRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

internal class ComfortPayCorrelatedPushMessageProcessor(
  val dao: ComfortPayDao,
  val subscriberRefreshPushHelper: SubscriberRefreshPushHelperImpl,
  val pushMessageLogger: PushMessageLoggerImpl,
) : PushMessageProcessor<CorrelatedSubscriberRefreshMessage> {
  /**
   * Returns false when no payment settings row holds this mutation id, and true after handling the
   * push.
   */
  override suspend fun process(message: CorrelatedSubscriberRefreshMessage): Boolean {
    val subscriberId =
      dao.paymentSettingsQueries.selectSubscriberIdByMutationId(message.mutationId).executeAsOneOrNull()
        ?: return false // The mutation wasn't correlated with this

    pushMessageLogger.logInfo(
      message.id,
      "${message} correlated with comfort pay of subscriber '${subscriberId}'",
    )

    subscriberRefreshPushHelper.refreshOrMarkDirty(
      subscriberId,
      message.id,
      message.resetLocalState,
    )
    // Skipped when the subscriber graph can't be found, and the method still returns true.
    Graphs.findGraph(ComfortPayCorrelatedPushGraph::class)?.finDocsManager?.refreshInvoices()
    return true
  }
}
