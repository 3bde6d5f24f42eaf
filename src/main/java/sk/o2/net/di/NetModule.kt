/*
 * Provides the app's shared networking setup: one OkHttpClient with its interceptor chain, a
 * Retrofit and a Ktor HttpClient that both run on that client, and an IpAddressProvider. Because
 * Ktor uses the same OkHttpClient as its engine, requests from both libraries get the same headers
 * and exception wrapping.
 */
package sk.o2.net.di

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

import sk.o2.base.EnvironmentConfig
import sk.o2.device.DeviceMetadataProvider
import sk.o2.install.InstallIdProvider
import sk.o2.language.LanguageResolver
import sk.o2.net.ExceptionRethrowInterceptor
import sk.o2.net.InstallIdInterceptor
import sk.o2.net.IpAddressProvider
import sk.o2.net.IpAddressProviderImpl
import sk.o2.net.OsInterceptor
import sk.o2.net.OsLanguageInterceptor
import sk.o2.net.RequestIdInterceptor
import sk.o2.net.UserAgentInterceptor
import sk.o2.uuid.UuidGenerator

@BindingContainer
@ContributesTo(AppScope::class)
object NetModule {

  @Provides fun appOkHttpClient(
    installIdProvider: InstallIdProvider,
    uuidGenerator: UuidGenerator,
    deviceMetadataProvider: DeviceMetadataProvider,
    languageResolver: LanguageResolver,
    environmentConfig: EnvironmentConfig,
  ): OkHttpClient = OkHttpClient.Builder().apply {
    // Application interceptors run in the order they are added; this one comes first so it wraps
    // exceptions thrown by every later interceptor and by the network.
    addInterceptor(ExceptionRethrowInterceptor())
    addInterceptor(UserAgentInterceptor(deviceMetadataProvider))
    // Keeps a request id preset through setRequestId when the request carries no MutationId tag.
    addInterceptor(RequestIdInterceptor(uuidGenerator))
    addInterceptor(InstallIdInterceptor(installIdProvider))
    addInterceptor(OsInterceptor(deviceMetadataProvider))
    // Accept-Language is added only for the RADOST project.
    if (environmentConfig.project === EnvironmentConfig.Project.RADOST) {
      addInterceptor(OsLanguageInterceptor(languageResolver))
    }
  }.build()

  @Provides fun appRetrofit(
    appOkHttpClient: OkHttpClient,
    json: Json,
    environmentConfig: EnvironmentConfig,
  ): Retrofit = Retrofit.Builder().apply {
    // Retrofit rejects a base URL whose path does not end in '/'.
    baseUrl(environmentConfig.baseUrl)
    client(appOkHttpClient)
    addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
  }.build()
  
  @Provides
  fun baseKtorClientConfig(
    environmentConfig: EnvironmentConfig,
    json: Json,
  ): HttpClientConfig<OkHttpConfig> = HttpClientConfig<OkHttpConfig>().apply {
    // Relative request paths ("api/...") resolve against the backend's base URL.
    install(DefaultRequest) { url(environmentConfig.baseUrl) }
    // Ktor bodies are serialized with the same Json instance that Retrofit's converter uses.
    install(ContentNegotiation) { json(json) }
  }

  @Provides
  fun appKtor(
    appOkHttpClient: OkHttpClient,
    baseKtorClientConfig: HttpClientConfig<OkHttpConfig>,
  ): HttpClient = HttpClient(OkHttp) {
    // Reuses the configured client, so its interceptors apply to Ktor requests too.
    engine { preconfigured = appOkHttpClient }
    // Merges the DefaultRequest and ContentNegotiation setup into this client.
    this += baseKtorClientConfig
  }

  @Provides fun ipAddressProvider(): IpAddressProvider = IpAddressProviderImpl()
}
