/*
 * Builds ProductCatalogueApiClient from a Ktor HttpClient provider and an EnvironmentConfig
 * InstanceFactory, both stored as Provider<*> and cast inside get().
 */
package sk.o2.productcatalogue

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

internal class ProductCatalogueApiClient_Factory(
  configProvider: InstanceFactory<*>,
  httpClientProvider: Provider<*>,
) : Factory<ProductCatalogueApiClient> {
  @JvmField
  public val httpClientProvider: Provider<*> = httpClientProvider

  @JvmField
  public val configProvider: Provider<*> = configProvider

  /**
   * The factory's constructor takes the config first, but the client receives the HttpClient first
   * and the config second.
   */
  override fun `get`(): ProductCatalogueApiClient =
      ProductCatalogueApiClient(httpClientProvider.get() as HttpClient,
      configProvider.get() as EnvironmentConfig)

  public companion object
}
