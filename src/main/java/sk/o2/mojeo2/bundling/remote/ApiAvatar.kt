/*
 * Describes one avatar as decoded by kotlinx.serialization, with several JSON keys mapped onto
 * differently named properties; tags is the only field that may be null.
 */
package sk.o2.mojeo2.bundling.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAvatar(
    val id: String,
    val imageUrl: String,
    @SerialName("iconUrl") val smallImageUrl: String,
    @SerialName("accessibilityDescription") val accessibilityLabel: String,
    @SerialName("tooltip") val accessibilityHint: String,
    @SerialName("sortingWeight") val listPriority: Int,
    val tags: List<String>?,
)
