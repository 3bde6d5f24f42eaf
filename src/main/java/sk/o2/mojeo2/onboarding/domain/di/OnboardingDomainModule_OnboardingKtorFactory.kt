/*
 * Builds a Ktor HttpClient on the OkHttp engine that reuses an already configured OkHttpClient, so
 * Ktor requests carry that client's interceptors, timeouts and authenticator. A shared base client
 * configuration is then layered on top.
 */
package sk.o2.mojeo2.onboarding.domain.di

import dagger.internal.Factory
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import javax.inject.Provider
import okhttp3.OkHttpClient
import sk.o2.base.EnvironmentConfig

public class OnboardingDomainModule_OnboardingKtorFactory(
  private val onboardingOkHttpClientProvider: Provider<OkHttpClient>,
  private val baseKtorClientConfigProvider: Provider<HttpClientConfig<OkHttpConfig>>,
) : Factory<HttpClient> {
  override fun `get`(): HttpClient {
    val onboardingOkHttpClient = onboardingOkHttpClientProvider.get()
    val baseKtorClientConfig = baseKtorClientConfigProvider.get()
    return HttpClient(OkHttp) {
      sk.o2.base.EnvironmentConfigHolder.config
      developmentMode = false
      engine {
        preconfigured = onboardingOkHttpClient
      }
      // The base config's plugins and engine settings are merged into this one after the settings
      // above are applied.
      this += baseKtorClientConfig
    }
  }
}
