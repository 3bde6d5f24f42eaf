/*
 * Declares suspending fetches of story batches by id, initial and update batches, and asset bytes.
 */
package sk.o2.stories

import io.ktor.utils.io.ByteReadChannel

interface StoriesApiClient {
  suspend fun storiesById(id: String): StoryBatch

  suspend fun downloadStoryAsset(id: String): ByteReadChannel

  suspend fun updateStories(): UpdateBatch

  suspend fun initialStories(): InitialBatch
}
