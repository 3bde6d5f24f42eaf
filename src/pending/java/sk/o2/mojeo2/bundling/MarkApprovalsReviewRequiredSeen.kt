/*
 * Returns a suspend lambda that deletes the member's user group only when invoked.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.usergroups.ApiUserGroup

internal fun BundlingRepositoryImpl.deleteUserGroupRequest(
    member: BundlingSelfMember,
    groupId: String,
): suspend () -> ApiUserGroup = {
    apiClient.deleteUserGroup(subscriberId = member.subscriberId, groupId = groupId)
}
