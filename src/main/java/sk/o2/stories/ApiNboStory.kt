/*
 * Serializable story variant tagged with the type discriminator "NBO", whose optional action is
 * read from the JSON key "promotionAction".
 */
package sk.o2.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NBO")
data class ApiNboStory(
    override val url: String,
    override val mediaType: ApiStoryMediaType,
    @SerialName("promotionAction") val nboAction: ApiNboStoryAction?,
) : ApiStory()
