package sk.o2.stories

import kotlinx.serialization.Serializable

/**
 * Media of a story as the backend names it; images and Lottie files are prefetched, videos stream.
 */
@Serializable
enum class ApiStoryMediaType {
    IMAGE,
    LOTTIE,
    VIDEO,
}
