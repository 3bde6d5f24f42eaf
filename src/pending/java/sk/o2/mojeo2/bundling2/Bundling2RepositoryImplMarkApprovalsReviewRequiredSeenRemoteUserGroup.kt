/*
 * Performs one remote call that marks approvals review as seen for a fixed self member and group,
 * returning the server's group for the caller to store.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.bundling2.remote.ApiUserGroup

internal class Bundling2RepositoryImplMarkApprovalsReviewRequiredSeenRemoteUserGroup(
    private val repository: Bundling2RepositoryImpl,
    private val member: Bundling2SelfMember,
    private val groupId: Bundling2.Group.Id
) {
    /**
     * Sends the self member's subscriberId and returns the resulting group.
     */
    suspend operator fun invoke(): ApiUserGroup {
        // Nothing is caught here, so client errors reach the caller's re-sync wrapper.
        return repository.userGroupApiClient.markApprovalsReviewRequiredSeen(
            subscriberId = member.subscriberId,
            groupId = groupId
        )
    }
}
