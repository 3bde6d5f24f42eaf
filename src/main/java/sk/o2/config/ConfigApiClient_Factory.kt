/*
 * Creates a new ConfigApiClient on each get(), passing the HttpClient taken from its provider as
 * the Ktor client.
 */
package sk.o2.config

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient

public data class ConfigApiClient_Factory(
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<ConfigApiClient> {
  override fun `get`(): ConfigApiClient = ConfigApiClient(ktorClient = httpClientProvider.get())

  public companion object
}
