/*
 * Passes the member's subscriberId, benefit and suspension to renameUserGroup and returns its
 * ApiUserGroup without saving anything.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling2.remote.ApiUserGroup

internal suspend fun Bundling2RepositoryImpl.renameUserGroupForBenefit(
    member: Bundling2.Member,
    benefit: String,
    suspension: String,
): ApiUserGroup {
    return userGroupApiClient.renameUserGroup(
        member.subscriberId,
        benefit,
        suspension,
    )
}
