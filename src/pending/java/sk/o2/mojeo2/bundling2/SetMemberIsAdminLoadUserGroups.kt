/*
 * Returns the API's loadUserGroups result for the member's subscriber and the given group,
 * unchanged.
 */
package sk.o2.mojeo2.bundling2

internal suspend fun setMemberIsAdminLoadUserGroups(
    repository: Bundling2RepositoryImpl,
    groupMember: Bundling2.Member,
    bundlingGroupId: String
) = repository.userGroupApiClient.loadUserGroups(groupMember.subscriberId, bundlingGroupId)
