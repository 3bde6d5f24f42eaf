/*
 * Creates a StoriesAssetsPrefetcher from a StoriesApiClient and a StoriesAssetsFolderProvider; the
 * field named fileProviderAssets holds that folder provider. Each get() resolves both providers
 * and constructs a new prefetcher. The stories repository factory takes a provider of this
 * prefetcher type as one of its inputs.
 */
package sk.o2.stories.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.stories.StoriesApiClient
import sk.o2.stories.prefetch.StoriesAssetsFolderProvider
import sk.o2.stories.prefetch.StoriesAssetsPrefetcher

public class StoriesModule_StoriesAssetsPrefetcherFactory(
  private val storiesApiClient: Provider<StoriesApiClient>,
  private val fileProviderAssets: Provider<StoriesAssetsFolderProvider>,
) : Factory<StoriesAssetsPrefetcher> {
  override fun get(): StoriesAssetsPrefetcher = Companion.storiesAssetsPrefetcher(storiesApiClient.get(),
      fileProviderAssets.get())

  public companion object {
    @JvmStatic
    public fun storiesAssetsPrefetcher(storiesApiClient: StoriesApiClient,
        fileProviderAssets: StoriesAssetsFolderProvider): StoriesAssetsPrefetcher =
        StoriesAssetsPrefetcher(storiesApiClient, fileProviderAssets)
  }
}
