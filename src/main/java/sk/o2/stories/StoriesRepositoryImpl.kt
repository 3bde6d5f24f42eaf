/*
 * Loads a story batch by source key, prefetches its assets, then maps the result to domain
 * stories, all on the IO dispatcher. The story duration is observed straight from the config store
 * under its key.
 */
package sk.o2.stories

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import sk.o2.config.ConfigDao
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.stories.prefetch.StoriesAssetsPrefetcher

@ContributesBinding(AppScope::class)
@Inject
@SingleIn(AppScope::class)
class StoriesRepositoryImpl(
    private val apiClient: StoriesApiClient,
    private val assetsPrefetcher: StoriesAssetsPrefetcher,
    private val configDao: ConfigDao,
    private val dispatcherProvider: DispatcherProvider,
) : StoriesRepository {

    override fun observeStoryDuration(): Flow<Long> = configDao.observe(StoryDurationConfigKey)

    override suspend fun getStories(sourceKey: String): List<Story> = withContext(dispatcherProvider.io) {
        apiClient
            .storiesById(id = sourceKey).stories
            .let { assetsPrefetcher.prefetchStoriesAssets(it) }
            .let(::mapToStories)
    }
}
