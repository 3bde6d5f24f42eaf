/*
 * Serializable batch of stories, each element decoded as one ApiStory subclass.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
data class InitialBatch(
    val stories: List<ApiStory>,
)
