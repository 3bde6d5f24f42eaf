/*
 * Adds the invoice delivery selection view model factory to the subscriber-scoped dependency
 * graph.
 */
package sk.o2.mojeo2.invoicedelivery.selection.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface InvoiceDeliverySelectionControllerGraph {
    val invoiceDeliverySelectionViewModelFactory : InvoiceDeliverySelectionViewModelFactory
}
