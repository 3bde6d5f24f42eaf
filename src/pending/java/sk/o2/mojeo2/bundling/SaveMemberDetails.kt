package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling
import sk.o2.subscriber.SubscriberId

internal suspend fun BundlingRepositoryImpl.saveMemberDetails(
    memberId: SubscriberId,
    iban: String,
    name: String
) {
    // Group and self member are resolved for the repository's own subscriberId, not memberId.
    val (groupId, selfMember) = BundlingGroupIdAndSelfMemberContext.forSubscriber(
        bundlingDao = bundlingDao,
        subscriberDao = subscriberDao,
        selfSubscriberId = subscriberId
    )

    // Editing one's own details takes a call without the member id; any other member is passed
    // explicitly.
    val group = if (selfMember.subscriberId != memberId)
        doApiCallWithReSyncOnOutdatedData {
            remoteUserGroup2(memberId, groupId, iban, name)
        } else
        doApiCallWithReSyncOnOutdatedData {
            remoteUserGroup1(groupId, iban, name)
        }

    persister.saveBundling(group.toBundling())
}
