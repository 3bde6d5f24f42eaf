package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling

internal suspend fun BundlingRepositoryImpl.saveSelfIbanInGroup(iban: String) {
    val (groupId) = BundlingGroupIdAndSelfMemberContext.forSubscriber(
        bundlingDao,
        subscriberDao,
        subscriberId,
    )
    // Only the IBAN is set; name and avatar stay as they are. The returned group replaces the
    // stored bundling.
    val group = doApiCallWithReSyncOnOutdatedData {
        apiClient.setSelfDetails(
            groupId = groupId,
            name = null,
            avatarId = null,
            iban = iban,
        )
    }
    persister.saveBundling(group.toBundling())
}
