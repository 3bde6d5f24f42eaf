/*
 * Wraps the invite payload so that it serializes under a top-level "userGroup" key.
 */
package sk.o2.mojeo2.usergroups

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UserGroupInviteMemberRequest(
    @SerialName("userGroup") val payload: ApiUserGroupInviteMemberRequestPayload,
)
