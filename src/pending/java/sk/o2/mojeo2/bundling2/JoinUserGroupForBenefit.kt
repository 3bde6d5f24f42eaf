/*
 * Passes the member's subscriberId, benefit and suspension to joinUserGroup and returns its
 * ApiUserGroup without saving anything.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling2.remote.ApiUserGroup

internal suspend fun Bundling2RepositoryImpl.joinUserGroupForBenefit(
    member: Bundling2.Member,
    benefit: String,
    suspension: String,
): ApiUserGroup {
    return userGroupApiClient.joinUserGroup(
        member.subscriberId,
        benefit,
        suspension,
    )
}
