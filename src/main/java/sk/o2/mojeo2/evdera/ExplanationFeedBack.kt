/*
 * Decodes a feedback entry from JSON keys matching its property names; rating stays a raw string,
 * not an enum.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExplanationFeedBack(
    @SerialName("id")
    val id: Long,
    @SerialName("isMessageMandatory")
    val isMessageMandatory: Boolean,
    @SerialName("text")
    val text: String,
    @SerialName("rating")
    val rating: String
)
