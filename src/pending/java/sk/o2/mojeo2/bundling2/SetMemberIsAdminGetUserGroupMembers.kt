/*
 * Returns the API's getUserGroupMembers result for the member's subscriber and the given group,
 * unchanged.
 */
package sk.o2.mojeo2.bundling2

internal suspend fun setMemberIsAdminGetUserGroupMembers(
    repository: Bundling2RepositoryImpl,
    groupMember: Bundling2.Member,
    bundlingGroupId: String
) = repository.userGroupApiClient.getUserGroupMembers(groupMember.subscriberId, bundlingGroupId)
