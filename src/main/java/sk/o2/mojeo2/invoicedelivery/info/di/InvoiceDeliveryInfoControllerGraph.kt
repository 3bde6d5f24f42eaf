/*
 * Exposes the invoice-delivery info view-model factory to any graph contributed to
 * SubscriberScope.
 */
package sk.o2.mojeo2.invoicedelivery.info.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InvoiceDeliveryInfoControllerGraph {
    val invoiceDeliveryInfoViewModelFactory: InvoiceDeliveryInfoViewModelFactory
}
