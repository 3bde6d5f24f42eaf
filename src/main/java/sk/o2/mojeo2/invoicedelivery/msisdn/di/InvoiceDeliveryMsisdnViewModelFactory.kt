/*
 * Bundles the dispatcher provider, invoice delivery repository and analytics that Metro injects;
 * it only exposes them as public properties and declares no methods.
 */
package sk.o2.mojeo2.invoicedelivery.msisdn.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.invoicedelivery.data.InvoiceDeliveryRepository

@Inject
class InvoiceDeliveryMsisdnViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val invoiceDeliveryRepository: InvoiceDeliveryRepository,
    val analytics: Analytics,
)
