/*
 * Creates an EvdeRaApiClientImpl from a provided Ktor HttpClient and a bound EnvironmentConfig,
 * and returns it as the EvdeRaApiClient interface. Each get() call builds a new client object.
 */
package sk.o2.mojeo2.evdera.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig

internal class EvdeRaApiClient_Factory(
  val environmentConfig: InstanceFactory<EnvironmentConfig>,
  val httpClient: Provider<HttpClient>
) : Factory<EvdeRaApiClient> {
  override fun get(): EvdeRaApiClient {
    val client: HttpClient = httpClient.get()
    val config: EnvironmentConfig = environmentConfig.get()
    // The constructor takes the client first and the config second, the reverse of this class's
    // parameter order.
    return EvdeRaApiClientImpl(client, config)
  }
}
