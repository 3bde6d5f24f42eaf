package sk.o2.stories

/**
 * A batch of stories to show, with the batch id and the app version it was checked in for.
 */
data class Stories(
  val id: String,
  val checkedInVersion: Long,
  val stories: List<Story>
)
