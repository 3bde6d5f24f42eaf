/*
 * Supplies StoriesRepositoryImpl to Dagger. Each get() resolves the API client, prefetcher,
 * ConfigDao and DispatcherProvider, casts them to the constructor's types and builds a new
 * repository.
 */
package sk.o2.stories

import dagger.internal.Factory
import dagger.internal.Provider

import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.config.ConfigDaoImpl_Factory
import sk.o2.stories.prefetch.StoriesAssetsPrefetcher

public class StoriesRepositoryImpl_Factory(
  public val apiClientProvider: Provider<*>,
  public val prefetcherProvider: Provider<*>,
  public val configDaoProvider: ConfigDaoImpl_Factory,
  public val dispatcherProvider: Provider<*>,
) : Factory<StoriesRepositoryImpl> {
  override fun `get`(): StoriesRepositoryImpl {
    val apiClient = apiClientProvider.`get`() as StoriesApiClient
    val prefetcher = prefetcherProvider.`get`() as StoriesAssetsPrefetcher
    val configDao = configDaoProvider.`get`() as ConfigDao
    // The initializer still reads the constructor property, and from here on the name means the
    // resolved DispatcherProvider.
    val dispatcherProvider = dispatcherProvider.`get`() as DispatcherProvider
    return StoriesRepositoryImpl(apiClient, prefetcher, configDao, dispatcherProvider)
  }

  public companion object
}
