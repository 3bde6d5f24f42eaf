/*
 * Pairs an ApiStory with a local asset path string.
 */
package sk.o2.stories

internal data class ApiStoryAndLocalAssetPath(val story: ApiStory, val path: String)
