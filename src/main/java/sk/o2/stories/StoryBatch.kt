package sk.o2.stories

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Each list element is decoded by its runtime subtype, which must be registered as polymorphic.
 */
@Serializable
data class StoryBatch(
    val stories: List<@Polymorphic ApiStory>,
)
