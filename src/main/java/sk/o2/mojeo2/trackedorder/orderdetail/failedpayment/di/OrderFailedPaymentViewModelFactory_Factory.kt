/*
 * Supplies OrderFailedPaymentViewModelFactory instances and reads the dispatcher from its provider
 * on each get() call rather than when this factory is built.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.failedpayment.di

import dagger.internal.Factory

class OrderFailedPaymentViewModelFactory_Factory(private val dispatcherProvider: javax.inject.Provider<sk.o2.dispatcherprovider.DispatcherProviderImpl>) :
    Factory<OrderFailedPaymentViewModelFactory> {
  override fun `get`(): OrderFailedPaymentViewModelFactory = OrderFailedPaymentViewModelFactory(dispatcherProvider.get())

  companion object
}
