/*
 * Handles an invoice delivery refresh push by forcing a repository sync in the current subscriber
 * graph, and reports every message as handled.
 */
package sk.o2.mojeo2.invoicedelivery.data

import sk.o2.base.di.Graphs
import sk.o2.base.ext.resultOf
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.InvoiceDeliveryRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessor

class InvoiceDeliveryPushProcessor(
    private val logger: PushMessageLoggerImpl,
) : PushMessageProcessor<InvoiceDeliveryRefreshMessage> {

    override suspend fun process(message: InvoiceDeliveryRefreshMessage): Boolean {
        val graph = Graphs.findGraph(InvoiceDeliveryRepositoryGraph::class)
        // With no subscriber graph the message is only logged, and it still counts as handled.
        if (graph == null) {
            logger.logWarning(message.id, "Invoice Delivery Refresh Message ignored, subscriber component not found")
            return true
        }

        val invoiceDeliveryRepository = graph.invoiceDeliveryRepository
        // force skips the five-minute wait after a submitted change. The sync outcome is not
        // inspected, so true is returned either way.
        resultOf { invoiceDeliveryRepository.sync(force = true) }
        return true
    }
}
