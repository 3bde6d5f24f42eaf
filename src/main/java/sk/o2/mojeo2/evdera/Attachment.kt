/*
 * Holds an attachment's MIME type; @Required makes decoding fail without mimeType, so its default
 * applies only when built in code.
 */
package sk.o2.mojeo2.evdera

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    @Required
    @SerialName("mimeType")
    val mimeType: String = "application/pdf",
)
