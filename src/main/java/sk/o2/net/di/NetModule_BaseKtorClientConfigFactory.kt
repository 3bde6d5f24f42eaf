/*
 * Supplies Dagger with the Ktor client config for the OkHttp engine, built by
 * NetModule.baseKtorClientConfig from the environment config and the Json instance.
 */
package sk.o2.net.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import sk.o2.base.EnvironmentConfig
import sk.o2.serialization.SerializationModule_JsonFactory

public class NetModule_BaseKtorClientConfigFactory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
) : Factory<HttpClientConfig<OkHttpConfig>> {
  /**
   * The constructor takes an InstanceFactory, but get reads the config only through this
   * Provider-typed field.
   */
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  public override fun `get`(): HttpClientConfig<OkHttpConfig> =
      NetModule.baseKtorClientConfig(environmentConfigProvider.get(),
          SerializationModule_JsonFactory.json())

  public companion object
}
