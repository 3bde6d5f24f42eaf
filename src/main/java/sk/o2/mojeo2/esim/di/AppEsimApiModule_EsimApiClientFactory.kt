/*
 * Dagger factory that wraps the supplied ktor HttpClient in a new EsimApiClientImpl and exposes it
 * as an EsimApiClient.
 */
package sk.o2.mojeo2.esim.di

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient

import sk.o2.mojeo2.esim.EsimApiClient
import sk.o2.mojeo2.esim.EsimApiClientImpl

public class AppEsimApiModule_EsimApiClientFactory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<EsimApiClient> {
  public override fun `get`(): EsimApiClient = newInstance(httpClientProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(httpClientProvider: Provider<HttpClient>): AppEsimApiModule_EsimApiClientFactory
        = AppEsimApiModule_EsimApiClientFactory(httpClientProvider)

    // Returns the interface type, so consumers depend only on EsimApiClient. Every call creates a
    // new client around the given HttpClient.
    @JvmStatic
    public fun newInstance(httpClient: HttpClient): EsimApiClient =
        EsimApiClientImpl(httpClient)
  }
}
