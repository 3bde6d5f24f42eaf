/*
 * Holds a Metro-injected dispatcher provider, the only value it exposes; it declares no creation
 * method.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.di

import dev.zacsweers.metro.Inject
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
public class OrderFailedPaymentViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
)
