package sk.o2.stories

/**
 * Screens are star-projected, so one list holds screens of any type argument.
 */
data class Stories(
  val id: String,
  val checkedInVersion: Long,
  val stories: List<StoryBatch.Stories.Screen<*>>
)
