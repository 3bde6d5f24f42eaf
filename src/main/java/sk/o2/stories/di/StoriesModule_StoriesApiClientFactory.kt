package sk.o2.stories.di

import dagger.internal.Factory
import javax.inject.Provider
import io.ktor.client.HttpClient
import sk.o2.base.EnvironmentConfig
import sk.o2.stories.StoriesApiClient
import sk.o2.stories.StoriesApiClientImpl

public class StoriesModule_StoriesApiClientFactory(
  private val httpClient: Provider<HttpClient>,
  private val environmentConfig: Provider<EnvironmentConfig>,
) : Factory<StoriesApiClient> {
  override fun get(): StoriesApiClient = Companion.storiesApiClient(httpClient.get(), environmentConfig.get())

  public companion object {
    @JvmStatic
    public fun storiesApiClient(httpClient: HttpClient, environmentConfig: EnvironmentConfig): StoriesApiClient =
      StoriesApiClientImpl(httpClient, environmentConfig)
  }
}
