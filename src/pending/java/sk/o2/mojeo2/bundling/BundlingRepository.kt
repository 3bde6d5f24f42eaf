package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

interface BundlingRepository {
    fun observeBundlings(): Flow<List<Bundling>>
    /**
     * Fetch methods return only a PartialResult with no data. Bundling data is read through the
     * Flow-returning observe methods.
     */
    suspend fun fetchActiveBundlings(): PartialResult<Unit>
    suspend fun fetchByMsisdn(msisdn: Msisdn): PartialResult<Unit>
    suspend fun fetchBundlings(): PartialResult<Unit>
    /**
     * The flow emits null when the subscriber has no bundling.
     */
    fun observeBySubscriber(subscriberId: SubscriberId): Flow<Bundling?>
    fun observeByServiceId(serviceId: ServiceRemoteId): Flow<Bundling?>
    suspend fun fetchGroupById(bundlingId: Bundling.Group.Id): PartialResult<Unit>
    fun observeBundlingList(): Flow<List<Bundling>>
    fun observeBundlingOrNull(): Flow<Bundling?>
    suspend fun deleteGroup(bundlingId: Bundling.Group.Id)
    suspend fun updateGroupMember(
        subscriberId: SubscriberId,
        groupId: Bundling.Group.Id,
        memberId: Bundling.Member.Id,
    )
    suspend fun syncBundlings(subscriberId: SubscriberId)
    suspend fun refreshBundlings()
    suspend fun fetchCashbackBalance(): PartialResult<Unit>
    suspend fun clearCashbackBalances()
    suspend fun setBundlingsActive(subscriberId: SubscriberId, active: Boolean)
    suspend fun setGroupActive(subscriberId: SubscriberId, groupId: Bundling.Group.Id, active: Boolean)
    suspend fun deleteAllBundlings()
}
