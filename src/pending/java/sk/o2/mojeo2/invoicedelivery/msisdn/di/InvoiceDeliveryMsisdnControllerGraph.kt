package sk.o2.mojeo2.invoicedelivery.msisdn.di

import dev.zacsweers.metro.ContributesTo

/**
 * Exposes the view model factory to graphs built for SubscriberScope.
 */
@ContributesTo(SubscriberScope::class)
interface InvoiceDeliveryMsisdnControllerGraph {
    val invoiceDeliveryMsisdnViewModelFactory: InvoiceDeliveryMsisdnViewModelFactory
}
