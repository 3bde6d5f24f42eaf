/*
 * Deserializes the JSON "members" array into memberFinDocs, a list of MemberEvdeRa that may be
 * null.
 */
package sk.o2.mojeo2.bundling.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvdeRaResponse(
    @SerialName("members")
    val memberFinDocs: List<MemberEvdeRa>?,
)
