package sk.o2.stories

import kotlinx.serialization.Serializable

/**
 * Each list element is decoded by its subtype, which the sealed ApiStory's "type" names.
 */
@Serializable
data class StoryBatch(
    val stories: List<ApiStory>,
)
