/*
 * Provides the StoriesAssetsFolderProvider binding by wrapping an Android Context in an
 * AndroidStoriesFolderProvider. get() resolves the Context provider on each call and builds a new
 * folder provider. The static method serves callers that already hold a Context.
 */
package sk.o2.stories.di

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.stories.prefetch.AndroidStoriesFolderProvider
import sk.o2.stories.prefetch.StoriesAssetsFolderProvider

public class AndroidStoriesAssetsFolderProviderModule_StoriesAssetsFolderProviderFactory(
  private val context: Provider<Context>,
) : Factory<StoriesAssetsFolderProvider> {
  override fun get(): StoriesAssetsFolderProvider =
      Companion.storiesAssetsFolderProvider(context.get())

  public companion object {
    @JvmStatic
    public fun storiesAssetsFolderProvider(context: Context): StoriesAssetsFolderProvider =
        AndroidStoriesFolderProvider(context)
  }
}
