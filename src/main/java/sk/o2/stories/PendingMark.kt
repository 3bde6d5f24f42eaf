/*
 * Bundles a StoriesKey with the Stories batch it goes with.
 */
package sk.o2.stories

internal data class PendingMark(
  val key: StoriesKey,
  val stories: Stories
)
