/*
 * Assembles a StoriesRepositoryImpl from the stories API client, the asset prefetcher, the config
 * DAO and a dispatcher provider. Among the factories shown, it sits at the top of the stories
 * graph. The prefetcher it needs is itself built from the same StoriesApiClient type, so both can
 * end up holding the same client if that binding is shared. get() resolves all four providers per
 * call and returns a new repository.
 */
package sk.o2.stories.di

import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.config.ConfigDao
import sk.o2.stories.StoriesApiClient
import sk.o2.stories.StoriesRepository
import sk.o2.stories.StoriesRepositoryImpl
import sk.o2.stories.prefetch.StoriesAssetsPrefetcher

public class StoriesModule_StoriesRepositoryFactory(
  private val storiesApiClient: Provider<StoriesApiClient>,
  private val storiesAssetsPrefetcher: Provider<StoriesAssetsPrefetcher>,
  private val configDao: Provider<ConfigDao>,
  private val dispatcherProvider: Provider<DispatcherProvider>,
) : Factory<StoriesRepository> {
  override fun get(): StoriesRepository = Companion.storiesRepository(storiesApiClient.get(),
      storiesAssetsPrefetcher.get(), configDao.get(), dispatcherProvider.get())

  public companion object {
    // Arguments are passed by position, so this order must follow the StoriesRepositoryImpl
    // constructor.
    @JvmStatic
    public fun storiesRepository(
      storiesApiClient: StoriesApiClient,
      storiesAssetsPrefetcher: StoriesAssetsPrefetcher,
      configDao: ConfigDao,
      dispatcherProvider: DispatcherProvider,
    ): StoriesRepository =
        StoriesRepositoryImpl(storiesApiClient, storiesAssetsPrefetcher, configDao,
        dispatcherProvider)
  }
}
