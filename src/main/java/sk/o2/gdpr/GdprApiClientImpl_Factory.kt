/*
 * Dagger factory that builds a new GdprApiClientImpl on every get call, taking the Ktor HttpClient
 * from its provider at that moment rather than caching one client.
 */
package sk.o2.gdpr

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

internal class GdprApiClientImpl_Factory(
  environmentConfig: InstanceFactory<EnvironmentConfig>,
  httpClient: Provider<HttpClient>,
) : Factory<GdprApiClientImpl> {
  private val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfig

  private val httpClientProvider: Provider<HttpClient> = httpClient

  /**
   * The HttpClient is read from the provider here on each call, so whatever scoping that provider
   * has decides whether clients are shared.
   */
  public override fun `get`(): GdprApiClientImpl = GdprApiClientImpl(
    httpClientProvider.get(),
  )

  public companion object
}
