package sk.o2.config.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.config.ConfigApiClient
import sk.o2.net.ApiHelper

class ConfigModule_ConfigApiClientFactory(
  @JvmField public val configApi: ConfigApiModule_ConfigApiFactory,
  @JvmField public val apiHelper: Provider<ApiHelper>,
) : Factory<ConfigApiClient> {
  /**
   * Builds a new ConfigApiClient on every call; configApi is resolved through its concrete
   * factory.
   */
  public override fun `get`(): ConfigApiClient = ConfigApiClient(api = configApi.get(), apiHelper =
      apiHelper.get())

  public companion object
}
