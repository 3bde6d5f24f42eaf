/*
 * Supplies stories for a source key and the configured per-story duration.
 */
package sk.o2.stories

import kotlinx.coroutines.flow.Flow

interface StoriesRepository {

    fun observeStoryDuration(): Flow<Long>

    suspend fun getStories(sourceKey: String): List<Story>
}
