/*
 * Marks the approvals in ReviewRequired state as seen on the remote for the current subscriber's
 * group and self member, then saves the group the API returns as the local bundling.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling

internal class MarkApprovalsReviewRequiredSeenAction(private val repository: BundlingRepositoryImpl) {

    suspend fun execute() {
        val context =
            BundlingGroupIdAndSelfMemberContext.forSubscriber(repository.bundlingDao, repository.subscriberDao, repository.subscriberId)
        // Mark all approvals ReviewRequired state as seen in the remote
        val remoteUserGroup = repository.doApiCallWithReSyncOnOutdatedData {
            repository.apiClient.markApprovalsReviewRequiredSeen(
                groupId = context.groupId,
                memberId = context.selfMember.subscriberId,
            )
        }
        // Local state is rebuilt from the API response, not edited in place.
        repository.persister.saveBundling(remoteUserGroup.toBundling())
    }
}
