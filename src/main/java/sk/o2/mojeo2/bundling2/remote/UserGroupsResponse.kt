/*
 * Serializable response wrapping a nullable list of ApiUserGroup entries.
 */
package sk.o2.mojeo2.bundling2.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class UserGroupsResponse(
    val userGroups: List<ApiUserGroup>?,
)
