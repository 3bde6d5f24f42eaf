/*
 * Creates ChatApiClientImpl from an EnvironmentConfig instance factory, an OkHttpClient provider
 * and a Json value. Each get reads both providers again and builds a new client.
 */
package sk.o2.chat.remote

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.serialization.SerializationModule_JsonFactory

internal class ChatApiClientImpl_Factory(
  private val environmentConfigProvider: InstanceFactory<EnvironmentConfig>,
  private val okHttpClientProvider: Provider<OkHttpClient>,
) : Factory<ChatApiClientImpl> {
  /**
   * Json comes from a direct call to SerializationModule_JsonFactory.json() on every get, not
   * through an injected provider.
   */
  public override fun `get`(): ChatApiClientImpl = newInstance(
    okHttpClient = okHttpClientProvider.get(),
    json = SerializationModule_JsonFactory.json(),
    environmentConfig = environmentConfigProvider.get(),
  )

  public companion object {
    // Arguments are taken as okHttpClient, json, environmentConfig but passed to the constructor
    // as json, okHttpClient, environmentConfig, so keep this mapping in step with the constructor.
    @JvmStatic
    public fun newInstance(
      okHttpClient: OkHttpClient,
      json: Json,
      environmentConfig: EnvironmentConfig,
    ): ChatApiClientImpl = ChatApiClientImpl(json, okHttpClient, environmentConfig)
  }
}
