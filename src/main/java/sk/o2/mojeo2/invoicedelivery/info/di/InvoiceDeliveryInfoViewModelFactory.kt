/*
 * Metro-injected holder whose only content is a DispatcherProviderImpl, reached through
 * InvoiceDeliveryInfoControllerGraph.
 */
package sk.o2.mojeo2.invoicedelivery.info.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class InvoiceDeliveryInfoViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl
)
