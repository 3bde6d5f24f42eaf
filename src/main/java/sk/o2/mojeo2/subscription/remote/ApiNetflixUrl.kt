/*
 * Decodes one Netflix link entry from JSON, reading the urlTemplate and urlFinal keys into renamed
 * properties; only the template may be absent.
 */
package sk.o2.mojeo2.subscription.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiNetflixUrl(
    val token: String,
    @SerialName("urlTemplate")
    val templateUrl: String?,
    @SerialName("urlFinal")
    val generatedUrl: String,
)
