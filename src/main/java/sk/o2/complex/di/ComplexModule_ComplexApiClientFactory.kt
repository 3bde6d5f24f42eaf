package sk.o2.complex.di

import dagger.internal.Factory
import javax.inject.Provider
import io.ktor.client.HttpClient
import sk.o2.complex.ComplexApiClient

class ComplexModule_ComplexApiClientFactory(
  @JvmField public val ktorClient: Provider<HttpClient>,
) : Factory<ComplexApiClient> {
  /**
   * Each call creates a new client, so repeated get() calls return
   * separate clients.
   */
  public override fun `get`(): ComplexApiClient {
    return ComplexApiClient(ktorClient.get())
  }

  public companion object
}
