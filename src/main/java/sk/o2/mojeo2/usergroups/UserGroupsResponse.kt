/*
 * Deserialized user groups payload; when the list is absent it is null.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.Serializable

@Serializable
internal data class UserGroupsResponse(
    val userGroups: List<ApiUserGroup>?,
)
