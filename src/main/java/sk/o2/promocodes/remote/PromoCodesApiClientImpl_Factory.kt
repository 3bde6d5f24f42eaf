/*
 * Builds PromoCodesApiClientImpl from an HTTP client, a service API client and the environment
 * configuration, resolving all three on each get(). The configuration comes from an
 * InstanceFactory, so it is always the same object. The two clients depend on how their providers
 * are bound.
 */
package sk.o2.promocodes.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.services.remote.ServiceApiClient

public class PromoCodesApiClientImpl_Factory(
  @JvmField public val httpClientProvider: Provider<HttpClient>,
  @JvmField public val serviceApiClientProvider: Provider<ServiceApiClient>,
  environmentConfigFactory: InstanceFactory<EnvironmentConfig>,
) : Factory<PromoCodesApiClientImpl> {
  @JvmField
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigFactory

  /**
   * Argument order is HTTP client, service API client, then environment configuration, matching
   * the constructor.
   */
  override fun `get`(): PromoCodesApiClientImpl =
      PromoCodesApiClientImpl(httpClientProvider.get(),
      serviceApiClientProvider.get(), environmentConfigProvider.get())

  public companion object
}
