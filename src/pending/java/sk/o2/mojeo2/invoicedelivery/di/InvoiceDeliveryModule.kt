package sk.o2.mojeo2.invoicedelivery.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dev.zacsweers.metro.ContributesTo
import sk.o2.push.router.processor.PushMessageProcessorEntry

@Module
@ContributesTo(SharedAppGraph::class)
object InvoiceDeliveryModule {
    @Provides
    @IntoSet
    fun invoiceDeliveryPushMessageProcessor(): PushMessageProcessorEntry<*> {
        // Adds this processor to the push router's set. Each payload decoded with this serializer
        // gets a new processor instance.
        return PushMessageProcessorEntry(InvoiceDeliveryPushMessageProcessor.Payload.serializer()) { payload ->
            InvoiceDeliveryPushMessageProcessor(payload)
        }
    }
}
