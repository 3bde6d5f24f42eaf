/*
 * Updates one group member's name and avatar through the API, then stores the group that the
 * server returns as the local bundling.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.subscriber.SubscriberId

internal suspend fun BundlingRepositoryImpl.saveMemberDetailsInGroup(
    memberId: SubscriberId,
    name: String,
    avatarId: String,
) {
    val (groupId, selfMember) = BundlingGroupIdAndSelfMemberContext.forSubscriber(
        bundlingDao,
        subscriberDao,
        subscriberId,
    )
    // Compares against the repository's own subscriber. A match uses the self-details call with a
    // null IBAN, and any other member uses the member-details call.
    val group = if (selfMember.subscriberId != memberId)
        doApiCallWithReSyncOnOutdatedData {
            apiClient.setMemberDetails(groupId, memberId, name, avatarId)
        } else
        doApiCallWithReSyncOnOutdatedData {
            apiClient.setSelfDetails(groupId, name, avatarId, iban = null)
        }
    persister.saveBundling(group.toBundling())
}
