/*
 * Builds the Ktor HttpClient by handing the OkHttpClient and client config from their providers to
 * UserNetworkModule.userKtor, casting the star-projected config to HttpClientConfig<OkHttpConfig>,
 * which is unchecked because generics are erased.
 */
package sk.o2.user.di

import dagger.internal.Factory
import dagger.internal.Provider

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig

import okhttp3.OkHttpClient

public class UserNetworkModule_UserKtorFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val httpClientConfigProvider: Provider<HttpClientConfig<*>>
) : Factory<HttpClient> {
  public override fun `get`(): HttpClient = UserNetworkModule.userKtor(okHttpClientProvider.get(),
      httpClientConfigProvider.get() as HttpClientConfig<io.ktor.client.engine.okhttp.OkHttpConfig>)
}
