/*
 * Deserializes a body whose "members" key holds a list of ApiUserGroupMemberFinDocs, or null.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EvdeRaResponse(
    @SerialName("members") val memberFinDocs: List<ApiUserGroupMemberFinDocs>?
)
