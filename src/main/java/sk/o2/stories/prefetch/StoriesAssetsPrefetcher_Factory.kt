/*
 * Creates StoriesAssetsPrefetcher objects from a StoriesApiClient provider and the
 * AndroidStoriesFolderProvider factory, passing both through newInstance to the constructor.
 */
package sk.o2.stories.prefetch

import dagger.internal.Factory
import dagger.internal.Provider
import sk.o2.stories.StoriesApiClient

public class StoriesAssetsPrefetcher_Factory(
    public val clientProvider: Provider<StoriesApiClient>,
    public val folderProviderFactory: AndroidStoriesFolderProvider_Factory,
) : Factory<StoriesAssetsPrefetcher> {
  /**
   * folderProviderFactory.get makes a new AndroidStoriesFolderProvider on each call, and that
   * provider fills the StoriesAssetsFolderProvider parameter.
   */
  public override fun `get`(): StoriesAssetsPrefetcher =
      newInstance(clientProvider.`get`(), folderProviderFactory.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(client: StoriesApiClient, folderProvider: StoriesAssetsFolderProvider):
        StoriesAssetsPrefetcher = StoriesAssetsPrefetcher(client, folderProvider)
  }
}
