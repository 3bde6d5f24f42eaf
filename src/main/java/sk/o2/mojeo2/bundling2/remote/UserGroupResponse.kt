/*
 * Serializable wrapper that reads the user group from the JSON key userGroupV3.
 */
package sk.o2.mojeo2.bundling2.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
private data class UserGroupResponse(
    @SerialName("userGroupV3") val group: ApiUserGroup
)
