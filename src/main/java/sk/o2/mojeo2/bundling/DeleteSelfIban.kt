/*
 * Deletes the subscriber's own IBAN from their bundling group through a call that resyncs on
 * outdated data, then stores the returned group locally.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.toBundling

internal suspend fun BundlingRepositoryImpl.deleteSelfIbanInGroup() {
    val self = BundlingGroupIdAndSelfMemberContext.forSubscriber(bundlingDao, subscriberDao, subscriberId)
    val remoteUserGroup = doApiCallWithReSyncOnOutdatedData { apiClient.deleteSelfIban(self.groupId) }
    persister.saveBundling(remoteUserGroup.toBundling())
}
