/*
 * Serializable attachment: file strings plus a type that decoding requires despite its default.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
internal data class Attachment(
    val files: List<String>,
    @Required
    val type: String = "P32",
)
