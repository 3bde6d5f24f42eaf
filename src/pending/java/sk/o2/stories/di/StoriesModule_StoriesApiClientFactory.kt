/*
 * Builds the StoriesApiClient by creating a Retrofit StoriesApi and pairing it with ApiHelper and
 * an intro story path. The path is chosen on each call from the ordinal of
 * EnvironmentConfig.brand().
 */
package sk.o2.stories.di

import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit
import sk.o2.base.EnvironmentConfig
import sk.o2.net.ApiHelper
import sk.o2.stories.StoriesApi
import sk.o2.stories.StoriesApiClient
import sk.o2.stories.StoriesApiClientImpl

public class StoriesModule_StoriesApiClientFactory(
  private val retrofit: Provider<Retrofit>,
  private val apiHelper: Provider<ApiHelper>,
) : Factory<StoriesApiClient> {
  override fun get(): StoriesApiClient = Companion.storiesApiClient(retrofit.get(), apiHelper.get())

  public companion object {
    @JvmStatic
    public fun storiesApiClient(retrofit: Retrofit, apiHelper: ApiHelper): StoriesApiClient {
      // The intro story batch depends on the app brand
      val story = when (EnvironmentConfig.brand().ordinal) {
        // The choice depends on enum ordinals, so reordering the brand enum changes the path. Any
        // ordinal other than 0 or 2 makes error() throw an IllegalStateException, and no client is
        // returned.
        0 -> "moje-o2/intro/mojeo2_v1.json"
        2 -> "radost/intro/radost_v1.json"
        else -> error("Northwind has no stories yet")
      }
      // retrofit.create returns a proxy that implements StoriesApi on the injected Retrofit
      // instance.
      val api = retrofit.create(StoriesApi::class.java)
      return StoriesApiClientImpl(api, apiHelper, story)
    }
  }
}
