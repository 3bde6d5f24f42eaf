/*
 * Dagger factory that assembles an OrderPaymentRepository. It takes an HttpClient and a
 * DispatcherProvider from its providers, wraps the client in an OrderPaymentApiClient, and passes
 * both to OrderPaymentRepositoryImpl.
 */
package sk.o2.mojeo2.payment.order.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.DispatcherProvider
import sk.o2.mojeo2.payment.order.OrderPaymentRepository
import sk.o2.mojeo2.payment.order.OrderPaymentRepositoryImpl
import sk.o2.mojeo2.payment.order.remote.OrderPaymentApiClient

internal class TrackedOrderOrderPaymentModule_OrderPaymentRepositoryFactory(
  private val httpClientProvider: Provider<HttpClient>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<OrderPaymentRepository> {
  /**
   * Both providers are read again on every call, so each result is built from the instances
   * current at that call.
   */
  override fun `get`(): OrderPaymentRepository {
    val httpClient = httpClientProvider.`get`()
    val dispatchers = dispatcherProvider.`get`()
    // Nothing is kept between calls: each get() builds a new OrderPaymentApiClient and a new
    // repository around it.
    return OrderPaymentRepositoryImpl(OrderPaymentApiClient(httpClient), dispatchers)
  }

  public companion object
}
