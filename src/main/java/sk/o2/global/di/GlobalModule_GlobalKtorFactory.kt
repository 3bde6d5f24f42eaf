/*
 * Dagger factory for the global Ktor HttpClient. Each get call passes the current OkHttpClient and
 * client config to GlobalModule.globalKtor and returns its result.
 */
package sk.o2.global.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import okhttp3.OkHttpClient

public class GlobalModule_GlobalKtorFactory(
  okHttpClient: Provider<OkHttpClient>,
  httpClientConfig: Provider<HttpClientConfig<*>>,
) : Factory<HttpClient> {
  private val okHttpClientProvider: Provider<OkHttpClient> = okHttpClient

  private val httpClientConfigProvider: Provider<HttpClientConfig<*>> =
      httpClientConfig

  /**
   * Both inputs are fetched fresh from their providers before the call, so the scoping of the
   * providers decides what is reused.
   */
  public override fun `get`(): HttpClient = GlobalModule.globalKtor(okHttpClientProvider.get(),
      httpClientConfigProvider.get())

  public companion object
}
