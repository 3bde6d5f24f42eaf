/*
 * Exposes the subscriber-scoped repository so the push processor can fetch it through Graphs.
 */
package sk.o2.mojeo2.invoicedelivery.data

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InvoiceDeliveryRepositoryGraph {
    val invoiceDeliveryRepository: InvoiceDeliveryRepository
}
