package sk.o2.stories

/**
 * Image and Lottie map to a local asset path, while video stays a remote URL.
 */
internal fun ApiStory.isLocalMedia(): Boolean = when (mediaType) {
    ApiStoryMediaType.IMAGE -> true
    ApiStoryMediaType.LOTTIE -> true
    ApiStoryMediaType.VIDEO -> false
}
