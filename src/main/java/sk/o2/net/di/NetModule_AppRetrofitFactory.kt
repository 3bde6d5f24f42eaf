/*
 * Builds the app's Retrofit instance for Dagger on each get call. It takes the OkHttpClient from
 * its provider and the Json from SerializationModule_JsonFactory. It publishes the environment
 * config through setEnvironmentConfig, then uses that config's base URL.
 */
package sk.o2.net.di

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import sk.o2.base.EnvironmentConfig
import sk.o2.base.setEnvironmentConfig
import sk.o2.serialization.SerializationModule_JsonFactory

public class NetModule_AppRetrofitFactory(
  environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  public val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<Retrofit> {
  public val environmentConfigProvider: Provider<EnvironmentConfig> = environmentConfigProvider

  public override fun `get`(): Retrofit {
    val client = okHttpClientProvider.get()
    val json = SerializationModule_JsonFactory.json()
    val environmentConfig = environmentConfigProvider.get()
    val builder = Retrofit.Builder()
    // Runs before baseUrl is set, handing the same config object that the base URL is read from to
    // setEnvironmentConfig.
    setEnvironmentConfig(environmentConfig)
    // Retrofit rejects a base URL that is not a valid HTTP or HTTPS URL, or whose path does not
    // end in a slash, so a malformed config fails here.
    builder.baseUrl(environmentConfig.baseUrl)
    builder.client(client)
    // Request and response bodies are converted with the Json instance from
    // SerializationModule_JsonFactory, declared as application/json.
    builder.addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
    return builder.build()
  }

  public companion object
}
