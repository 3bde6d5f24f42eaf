/*
 * Contributes to the subscriber-scoped Metro graph an accessor through which callers obtain the
 * MSISDN view model factory.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn.di

import sk.o2.base.di.SubscriberScope

import dev.zacsweers.metro.ContributesTo

@ContributesTo(SubscriberScope::class)
interface InvoiceDeliveryMsisdnControllerGraph {
    val invoiceDeliveryMsisdnViewModelFactory: InvoiceDeliveryMsisdnViewModelFactory
}
