/*
 * Creates an IntroDataApiClient for Dagger from the HTTP client and environment config held by its
 * providers.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

public class IntroDataApiClient_Factory(
  private val environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<IntroDataApiClient> {
  /**
   * The client comes first and the config second, which reverses the order of the factory's own
   * parameters.
   */
  override fun get(): IntroDataApiClient = IntroDataApiClient(httpClientProvider.get(),
      environmentConfigProvider.get())

  public companion object
}
