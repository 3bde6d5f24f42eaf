/*
 * Registers the invoice delivery push processor with Metro dependency injection in the app scope,
 * wrapping it around the injected push message logger.
 */
package sk.o2.mojeo2.invoicedelivery.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryPushProcessor
import sk.o2.push.logger.PushMessageLoggerImpl
import sk.o2.push.router.processor.InvoiceDeliveryRefreshMessage
import sk.o2.push.router.processor.PushMessageProcessorEntry

@BindingContainer
@ContributesTo(AppScope::class)
object InvoiceDeliveryModule {
    @Provides
    @IntoSet
    fun invoiceDeliveryPushMessageProcessor(logger: PushMessageLoggerImpl): PushMessageProcessorEntry<*> {
        // Adds this processor to the push router's set; it handles the invoice delivery refresh
        // message.
        return PushMessageProcessorEntry(InvoiceDeliveryRefreshMessage::class, InvoiceDeliveryPushProcessor(logger))
    }
}
