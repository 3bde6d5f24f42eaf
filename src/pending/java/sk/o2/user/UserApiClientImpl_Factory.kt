/*
 * Dagger factory for UserApiClientImpl that holds an InstanceFactory for EnvironmentConfig and a
 * provider for HttpClient, and pulls a value from each on every get call.
 */
package sk.o2.user

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

public class UserApiClientImpl_Factory(
  private val environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  private val httpClientProvider: Provider<HttpClient>,
) : Factory<UserApiClientImpl> {
  /**
   * The fields list the config first, but newInstance takes the client first and then the config,
   * in the order of the UserApiClientImpl constructor.
   */
  public override fun `get`(): UserApiClientImpl =
      newInstance(httpClientProvider.`get`(), environmentConfigProvider.`get`())

  public companion object {
    // create keeps the config provider first, the same order as this class's constructor.
    @JvmStatic
    public fun create(environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
        httpClientProvider: Provider<HttpClient>): UserApiClientImpl_Factory =
        UserApiClientImpl_Factory(environmentConfigProvider, httpClientProvider)

    @JvmStatic
    public fun newInstance(httpClient: HttpClient, environmentConfig: EnvironmentConfig): UserApiClientImpl =
        UserApiClientImpl(httpClient, environmentConfig)
  }
}
