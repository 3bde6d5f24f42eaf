/*
 * Serializable payload pairing a list of stories with the Android value from which they are valid.
 */
package sk.o2.stories

import kotlinx.serialization.Serializable

@Serializable
data class UpdateBatch(
  val stories: List<ApiStory>,
  val validFrom: ValidFrom,
) {
  @Serializable
  data class ValidFrom(
    val android: Int,
  )
}
