/*
 * Sealed serializable story base; each subclass supplies a URL and media type and is chosen by its
 * discriminator.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
sealed class ApiStory {
    abstract val url: String
    abstract val mediaType: ApiStoryMediaType
}
