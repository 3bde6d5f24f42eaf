/*
 * Creates a ConfigApiClient over the injected Ktor HttpClient, passing the client by name.
 */
package sk.o2.config.di

import dagger.internal.Factory
import io.ktor.client.HttpClient
import javax.inject.Provider
import sk.o2.config.ConfigApiClient

class ConfigModule_ConfigApiClientFactory(
  @JvmField public val ktorClient: Provider<HttpClient>,
) : Factory<ConfigApiClient> {
  /**
   * Each call wraps whatever HttpClient the provider returns at that moment.
   */
  public override fun `get`(): ConfigApiClient = ConfigApiClient(ktorClient = ktorClient.get())

  public companion object
}
