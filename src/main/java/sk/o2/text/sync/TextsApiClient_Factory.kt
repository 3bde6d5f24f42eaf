/*
 * Dagger factory that builds a TextsApiClient from the HttpClient provider and the environment
 * config. It creates a new client wrapper each time get() is called.
 */
package sk.o2.text.sync

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

internal class TextsApiClient_Factory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  val httpClientProvider: Provider<HttpClient>,
) : Factory<TextsApiClient> {
  /**
   * Held as a Provider so that the environment config is resolved on each get().
   */
  val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  override fun get(): TextsApiClient = TextsApiClient(
    client = httpClientProvider.get(),
    environmentConfig = environmentConfigProvider.get(),
  )

  public companion object
}
