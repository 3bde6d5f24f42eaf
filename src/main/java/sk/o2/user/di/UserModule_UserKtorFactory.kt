/*
 * Dagger factory that builds a Ktor HttpClient on the OkHttp engine. It reuses an injected
 * OkHttpClient as the engine and merges in a shared base client configuration.
 */
package sk.o2.user.di

import dagger.internal.Factory

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

import javax.inject.Provider

import okhttp3.OkHttpClient

import sk.o2.base.EnvironmentConfig

public class UserModule_UserKtorFactory(
  okHttpClient: dagger.internal.Provider<OkHttpClient>,
  baseKtorClientConfig: Provider<HttpClientConfig<*>>,
) : Factory<HttpClient> {
  private val baseKtorClientConfig: Provider<HttpClientConfig<*>>

  private val okHttpClient: Provider<OkHttpClient>

  init {
    this.baseKtorClientConfig = baseKtorClientConfig
    this.okHttpClient = okHttpClient
  }

  /**
   * Each call builds a new HttpClient. Both providers are resolved before the builder block runs.
   */
  override fun get(): HttpClient {
    val client = okHttpClient.get()
    val config = baseKtorClientConfig.get()
    return HttpClient {
      sk.o2.base.EnvironmentConfigHolder.config
      developmentMode = false
      // The user OkHttp client is reused as the preconfigured engine client.
      @Suppress("UNCHECKED_CAST")
      val okHttpConfig = this as HttpClientConfig<OkHttpConfig>
      // The engine uses the injected OkHttpClient instead of building its own, so that client's
      // interceptors and authenticator apply to Ktor requests.
      okHttpConfig.engine { preconfigured = client }
      // Copies the base configuration's settings into this builder.
      @Suppress("UNCHECKED_CAST")
      okHttpConfig += config as HttpClientConfig<OkHttpConfig>
    }
  }

  public companion object
}
