/*
 * Dagger factory that builds a new ManagedObjectsApiClient on each get(), taking the HttpClient
 * from its provider at that moment.
 */
package sk.o2.managedobjects

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public class ManagedObjectsApiClient_Factory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<ManagedObjectsApiClient> {
  override fun `get`(): ManagedObjectsApiClient = ManagedObjectsApiClient(httpClientProvider.`get`())

  public companion object
}
