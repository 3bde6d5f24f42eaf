package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling

internal suspend fun BundlingRepositoryImpl.deleteSelfIban() {
    val self = BundlingGroupIdAndSelfMemberContext.forSubscriber(bundlingDao = bundlingDao, subscriberDao = subscriberDao, requesterSubscriberId = subscriberId)
    // The group id comes from the local self-member context, resolved before the API call.
    val apiInvitation = doApiCallWithReSyncOnOutdatedData { apiClient.getInvitation(self.groupId) }

    // The server response overwrites the locally stored bundling.
    persister.saveBundling(apiInvitation.toBundling())
}
