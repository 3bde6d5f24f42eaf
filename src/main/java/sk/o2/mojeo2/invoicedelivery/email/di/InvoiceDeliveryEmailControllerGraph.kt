/*
 * Exposes the invoice delivery email view model factory from the subscriber-scoped graph so
 * controllers can reach it.
 */
package sk.o2.mojeo2.invoicedelivery.email.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
internal interface InvoiceDeliveryEmailControllerGraph {
    val invoiceDeliveryEmailViewModelFactory: InvoiceDeliveryEmailViewModelFactory
}
