/*
 * Supplies Dagger with an HttpClient by passing the OkHttpClient and the OkHttp-engine client
 * config from their providers into NetModule.appKtor.
 */
package sk.o2.net.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

public class NetModule_AppKtorFactory(
  public val okHttpClientProvider: Provider<OkHttpClient>,
  public val clientConfigProvider: Provider<HttpClientConfig<OkHttpConfig>>,
) : Factory<HttpClient> {
  /**
   * Both providers are resolved on every call, so whether the client and config are shared depends
   * on how those providers are scoped.
   */
  public override fun `get`(): HttpClient = NetModule.appKtor(okHttpClientProvider.get(),
      clientConfigProvider.get())

  public companion object
}
