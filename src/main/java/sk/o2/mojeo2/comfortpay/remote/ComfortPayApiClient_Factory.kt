/*
 * Builds a ComfortPayApiClient around the Ktor HttpClient that Dagger provides; each get call
 * wraps whatever client the provider returns at that moment.
 */
package sk.o2.mojeo2.comfortpay.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class ComfortPayApiClient_Factory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<ComfortPayApiClient> {
  override fun get(): ComfortPayApiClient = ComfortPayApiClient(httpClientProvider.get())

  public companion object
}
