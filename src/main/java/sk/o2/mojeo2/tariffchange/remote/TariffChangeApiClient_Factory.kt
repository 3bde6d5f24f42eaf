/*
 * Builds a TariffChangeApiClient for the dependency graph, reading the HttpClient from its
 * provider each time get is called.
 */
package sk.o2.mojeo2.tariffchange.remote

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

class TariffChangeApiClient_Factory(
  private val httpClientProvider: Provider<HttpClient>
) : Factory<TariffChangeApiClient> {
  /**
   * Each call builds a new client around whatever HttpClient the provider returns at that moment.
   */
  override fun `get`(): TariffChangeApiClient =
      TariffChangeApiClient(
    httpClientProvider.get())

  public companion object
}
