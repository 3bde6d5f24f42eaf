/*
 * Creates an OrderDetailApiClient around the Ktor HttpClient that its provider returns at the
 * moment get() is called.
 */
package sk.o2.mojeo2.trackedorder.orderdetail.remote

import dagger.internal.Factory

class OrderDetailApiClient_Factory(private val ktorClientProvider: javax.inject.Provider<io.ktor.client.HttpClient>) : Factory<OrderDetailApiClient> {
  override fun `get`(): OrderDetailApiClient = OrderDetailApiClient(ktorClientProvider.get())

  companion object
}
