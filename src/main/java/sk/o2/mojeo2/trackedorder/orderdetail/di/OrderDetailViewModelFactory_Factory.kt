/*
 * Builds an OrderDetailViewModelFactory on demand by taking one value from each of ten injected
 * providers and passing them to its constructor. The class keeps the providers rather than their
 * values, so every get() call asks each provider again. Whether that returns a fresh or a shared
 * object depends on how each binding is scoped.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.di

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailRepository
import sk.o2.payment.nativeauthorizer.GooglePayAvailabilityFilter
import sk.o2.payment.nativeauthorizer.GooglePayAuthorizerFactoryImpl
import sk.o2.mojeo2.trackedorder.orderdetail.OrderDetailPaymentProcessor
import sk.o2.uuid.RealUuidGenerator
import sk.o2.url.UrlDao
import sk.o2.mojeo2.trackedorder.TrackedOrderDaoImpl
import sk.o2.mojeo2.trackedorder.OrderDetailEsimPurchaseActivator
import sk.o2.analytics.Analytics

/**
 * Taking providers instead of ready instances delays creating each dependency until get() runs.
 */
class OrderDetailViewModelFactory_Factory(
  private val dispatcherProviderProvider: Provider<DispatcherProviderImpl>,
  private val repositoryProvider: Provider<OrderDetailRepository>,
  private val googlePayAvailabilityFilterProvider: Provider<GooglePayAvailabilityFilter>,
  private val googlePayAuthorizerFactoryProvider: Provider<GooglePayAuthorizerFactoryImpl>,
  private val paymentProcessorProvider: Provider<OrderDetailPaymentProcessor>,
  private val uuidGeneratorProvider: Provider<RealUuidGenerator>,
  private val urlDaoProvider: Provider<UrlDao>,
  private val trackedOrderDaoProvider: Provider<TrackedOrderDaoImpl>,
  private val esimPurchaseActivatorProvider: Provider<OrderDetailEsimPurchaseActivator>,
  private val analyticsProvider: Provider<Analytics>,
) : Factory<OrderDetailViewModelFactory> {
  /**
   * The arguments must follow the OrderDetailViewModelFactory constructor order exactly. Kotlin
   * evaluates them left to right, so a provider that throws stops construction before any later
   * provider is asked.
   */
  override fun `get`(): OrderDetailViewModelFactory = OrderDetailViewModelFactory(dispatcherProviderProvider.get(), repositoryProvider.get(), googlePayAvailabilityFilterProvider.get(), googlePayAuthorizerFactoryProvider.get(), paymentProcessorProvider.get(), uuidGeneratorProvider.get(), urlDaoProvider.get(), trackedOrderDaoProvider.get(), esimPurchaseActivatorProvider.get(), analyticsProvider.get())

  companion object
}
