/*
 * Supplies StoriesApiClientImpl to Dagger, resolving and casting an HttpClient and an
 * EnvironmentConfig on each get() call.
 */
package sk.o2.stories

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import io.ktor.client.HttpClient

import sk.o2.base.EnvironmentConfig

public class StoriesApiClientImpl_Factory(
  public val configProvider: InstanceFactory<*>,
  public val httpClientProvider: Provider<*>,
) : Factory<StoriesApiClientImpl> {
  override fun `get`(): StoriesApiClientImpl {
    // The providers are read in constructor-argument order, not in field order.
    val httpClient = httpClientProvider.`get`() as HttpClient
    val config = configProvider.`get`() as EnvironmentConfig
    return StoriesApiClientImpl(httpClient, config)
  }

  public companion object
}
