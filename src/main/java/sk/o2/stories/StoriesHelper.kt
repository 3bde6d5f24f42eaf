/*
 * Decides which stories batch, if any, applies to the running app version by comparing that
 * version with the stored checked-in version and batch id. Without stored state it fetches the
 * initial stories; otherwise it asks the API for an update only once the app version exceeds the
 * checked-in one. Assets are prefetched before a Stories value is returned, and a new batch is not
 * stored here but is carried back with its id and version.
 */
package sk.o2.stories

import dev.zacsweers.metro.Inject
import sk.o2.device.DeviceMetadataProvider
import sk.o2.sqldelight.DaoTransactor
import sk.o2.stories.prefetch.StoriesAssetsPrefetcher

@Inject
class StoriesHelper(
    private val apiClient: StoriesApiClient,
    val dao: StoriesDao,
    private val deviceMetadataProvider: DeviceMetadataProvider,
    private val assetsPrefetcher: StoriesAssetsPrefetcher,
    val transactor: DaoTransactor,
) {
    suspend fun checkStories(): Stories? {
        val currentVersion = deviceMetadataProvider.getAppVersionCode()
        val checkedInVersion = dao.getCheckedInVersion()
        val lastBatchId = dao.getLastBatchId()
        // A stored version of 0 or a missing batch id counts as the first run.
        if (checkedInVersion == 0L || lastBatchId == null) return prefetchInitialStories(currentVersion)
        if (currentVersion <= checkedInVersion) return null
        val updateStoriesResponse = this.apiClient.updateStories()
        val newBatchId = updateStoriesResponse.validFrom.android.toString()
        if (newBatchId == lastBatchId) {
            // We already handled this batch, so just bump the version.
            dao.setCheckedInVersion(currentVersion)
            return null
        }
        // For example, app version 120 against validFrom 125 returns null and stores nothing, so
        // later runs check again.
        if (currentVersion < updateStoriesResponse.validFrom.android) return null
        val stories = assetsPrefetcher.prefetchStoriesAssets(updateStoriesResponse.stories)
        return Stories(id = newBatchId, checkedInVersion = currentVersion, stories = mapToStories(stories))
    }

    private suspend fun prefetchInitialStories(currentVersion: Long): Stories {
        val initialStoriesResponse = this.apiClient.initialStories()
        val stories = assetsPrefetcher.prefetchStoriesAssets(initialStoriesResponse.stories)
        return Stories(id = "initial", checkedInVersion = currentVersion, stories = mapToStories(stories))
    }

}

internal fun ApiStory.isLocalMedia(): Boolean = when (mediaType) {
    ApiStoryMediaType.IMAGE -> true
    ApiStoryMediaType.LOTTIE -> true
    ApiStoryMediaType.VIDEO -> false
}
