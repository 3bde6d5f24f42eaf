/*
 * Dagger factory that builds the subscriber Ktor HttpClient by handing an OkHttpClient and a
 * client config to SubscriberModule.SubscriberKtor.
 */
package sk.o2.subscriber.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import okhttp3.OkHttpClient

public class SubscriberModule_SubscriberKtorFactory(
    public val clientProvider: Provider<OkHttpClient>,
    public val configProvider: Provider<HttpClientConfig<*>>,
) : Factory<HttpClient> {
  /**
   * The star-projected config is cast to the OkHttp engine config type that the module method
   * takes. Generic arguments are erased, so the cast checks only HttpClientConfig.
   */
  public override fun `get`(): HttpClient = SubscriberModule.SubscriberKtor(clientProvider.`get`(),
      configProvider.`get`() as HttpClientConfig<io.ktor.client.engine.okhttp.OkHttpConfig>)

  public companion object
}
