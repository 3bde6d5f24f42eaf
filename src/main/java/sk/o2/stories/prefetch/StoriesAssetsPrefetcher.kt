/*
 * Turns each story into a story-plus-asset pair. Stories that are not local media keep their
 * remote URL. Local-media stories are downloaded into the provider's folder under a name derived
 * from their URL. Batch prefetching runs all stories concurrently.
 */
package sk.o2.stories.prefetch

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.ktor.util.cio.writeChannel
import io.ktor.utils.io.copyAndClose
import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import sk.o2.hash.Base64Mode
import sk.o2.hash.encodeBase64WithMode
import sk.o2.hash.utf8
import sk.o2.stories.ApiStory
import sk.o2.stories.ApiStoryAndAsset
import sk.o2.stories.StoriesApiClient
import sk.o2.stories.isLocalMedia
import sk.o2.url.Url

@SingleIn(AppScope::class)
@Inject
class StoriesAssetsPrefetcher(
  private val storiesApiClient: StoriesApiClient,
  private val folderProvider: StoriesAssetsFolderProvider,
) {
  suspend fun prefetchStory(story: ApiStory): ApiStoryAndAsset {
    val asset =
      with(story) {
        if (!isLocalMedia()) {
          ApiStoryAndAsset.Asset.Remote(Url(story.url))
        } else {
          // The MD5 of the URL, Base64 URL-safe without padding, gives a filename-safe name, so
          // one URL always maps to the same file.
          val md5 = MessageDigest.getInstance("MD5").apply { update(url.toByteArray(utf8)) }

          val hash = md5.digest()
          val hashAsBase64Url = String(hash.encodeBase64WithMode(Base64Mode.URL_SAFE_NO_PADDING), utf8)
          val assetFolder = folderProvider.get().apply { mkdirs() }
          val targetFile = File(assetFolder, hashAsBase64Url)

          // Suspends until the whole body is copied, so the local path is returned only after the
          // download finishes.
          storiesApiClient.downloadStoryAsset(url).copyAndClose(targetFile.writeChannel())
          ApiStoryAndAsset.Asset.Local(targetFile.path)
        }
      }

    return ApiStoryAndAsset(story, asset)
  }

  suspend fun prefetchStoriesAssets(stories: List<ApiStory>): List<ApiStoryAndAsset> =
    coroutineScope { stories.map { async { prefetchStory(it) } }.awaitAll() }
}
