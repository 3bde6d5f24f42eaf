/*
 * Grants or revokes the admin flag of one bundling-group member, using the same lookup chain as
 * benefit suspension: cached bundling, eligible group, groupId, then member. Each step fails with
 * IllegalStateException when its piece is absent. A server call is made only when the flag
 * actually changes, and the user group it returns is saved back.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling2.remote.ApiUserGroup
import sk.o2.subscriber.SubscriberId

internal suspend fun setMemberIsAdmin(
    repository: Bundling2RepositoryImpl,
    subscriberId: SubscriberId,
    isAdmin: Boolean
) {
    // The group is read under the repository's own subscriber, not the member being changed.
    val bundling = repository.bundling2Dao.getBundling(repository.subscriberId)
    val bundlingGroup = (bundling as? Bundling2.Eligible)?.group
    if (bundlingGroup == null) {
        error("No eligible bundling group to toggle member $subscriberId isAdmin flag.")
    }
    val bundlingGroupId = bundlingGroup.groupId
    if (bundlingGroupId == null) {
        error("Cannot toggle member isAdmin flag without groupId.")
    }
    val groupMember =
        bundlingGroup.members.find { it.subscriberId == subscriberId }
            ?: error("Member $subscriberId not found in bundling group.")
    when {
        // Revoking goes through setMemberIsAdminLoadUserGroups and granting goes through
        // setMemberIsAdminGetUserGroupMembers; asking for the flag's current value ends in the
        // no-op branch.
        groupMember.isAdmin == true && isAdmin == false -> {
            // Revoke admin flag
            val userGroups =
                doApiCallWithReSyncOnOutdatedData<Bundling2RepositoryImpl, ApiUserGroup>(repository) {
                    setMemberIsAdminLoadUserGroups(repository, groupMember, bundlingGroupId)
                }
            saveUserGroupAsBundling(repository, userGroups)
        }

        groupMember.isAdmin == false && isAdmin == true -> {
            // Grant admin flag
            val userGroups =
                doApiCallWithReSyncOnOutdatedData<Bundling2RepositoryImpl, ApiUserGroup>(repository) {
                    setMemberIsAdminGetUserGroupMembers(repository, groupMember, bundlingGroupId)
                }
            saveUserGroupAsBundling(repository, userGroups)
        }

        else -> {
            // Nothing to do
        }
    }
}
