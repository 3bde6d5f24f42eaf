/*
 * Deserializes the JSON "userGroups" array into groups, which may be null.
 */
package sk.o2.mojeo2.bundling.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserGroupsResponse(
    @SerialName("userGroups")
    val groups: List<WrappedUserGroup>?,
)
