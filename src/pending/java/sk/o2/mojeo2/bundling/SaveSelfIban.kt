package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling

internal suspend fun BundlingRepositoryImpl.saveSelfIban(iban: String) {
    val (groupId) = BundlingGroupIdAndSelfMemberContext.forSubscriber(
        bundlingDao = bundlingDao,
        subscriberDao = subscriberDao,
        selfSubscriberId = subscriberId
    )

    // Only the IBAN is set; msisdn and invitation token stay null. The returned group replaces the
    // stored bundling.
    val group = doApiCallWithReSyncOnOutdatedData {
        apiClient.inviteMember(
            groupId = groupId,
            subscriberMsisdn = null,
            invitationToken = null,
            iban = iban
        )
    }

    persister.saveBundling(group.toBundling())
}
