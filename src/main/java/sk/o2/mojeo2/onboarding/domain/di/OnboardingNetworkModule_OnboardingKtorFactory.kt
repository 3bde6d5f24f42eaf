/*
 * Dagger factory that builds the onboarding Ktor HttpClient by taking an OkHttpClient and an
 * OkHttp engine config from its providers and passing both to
 * OnboardingNetworkModule.onboardingKtor.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import dagger.internal.Provider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import okhttp3.OkHttpClient

public class OnboardingNetworkModule_OnboardingKtorFactory(
  private val okHttpClientProvider: Provider<OkHttpClient>,
  private val httpClientConfigProvider: Provider<HttpClientConfig<io.ktor.client.engine.okhttp.OkHttpConfig>>,
) : Factory<HttpClient> {
  /**
   * Nothing is cached here, so each call resolves both providers and calls onboardingKtor again.
   */
  public override fun `get`(): HttpClient {
    val okHttpClient = okHttpClientProvider.get()
    val httpClientConfig = httpClientConfigProvider.get()
    val httpClient = OnboardingNetworkModule.onboardingKtor(okHttpClient, httpClientConfig)
    return httpClient
  }

  public companion object
}
