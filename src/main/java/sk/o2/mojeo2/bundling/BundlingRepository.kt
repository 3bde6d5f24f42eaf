package sk.o2.mojeo2.bundling

import kotlinx.coroutines.flow.Flow
import sk.o2.msisdn.Msisdn
import sk.o2.services.ServiceRemoteId
import sk.o2.subscriber.SubscriberId

/**
 * The group-sharing data of the current subscriber. Reads are flows over the stored data; the
 * commands call the backend and store the group it answers with.
 */
interface BundlingRepository {
    /**
     * The flow emits null when the subscriber has no bundling.
     */
    fun observeBundlingOrNull(): Flow<Bundling?>

    /**
     * The tiers of the programme.
     */
    fun observeBundlingList(): Flow<List<Bundling.TierDetails>>

    /**
     * Uses of the benefit [serviceId] in the group's current evaluation period.
     */
    fun observeByServiceId(serviceId: ServiceRemoteId): Flow<List<Bundling.BenefitUsage>>

    /**
     * Whether the member [memberId] shows its invoice to the group, null when nothing is stored.
     */
    fun observeBySubscriber(memberId: SubscriberId): Flow<Bundling.InvoiceVisibilityStatus?>

    suspend fun inviteMember(msisdn: Msisdn): InviteBundlingMemberSuccessResult

    suspend fun acceptInvitation()

    /**
     * Removes an active or invited member; the master can't be removed.
     */
    suspend fun removeMember(memberId: SubscriberId)

    suspend fun removeSelf()

    suspend fun setMemberBenefitSuspension(memberId: SubscriberId, benefitId: Bundling.Benefit.Id, isSuspended: Boolean)

    suspend fun setMemberAsAdmin(memberId: SubscriberId, isAdmin: Boolean)

    suspend fun saveMemberDetails(memberId: SubscriberId, name: String, avatarId: String)

    suspend fun saveSelfIban(iban: String)

    suspend fun deleteSelfIban()

    suspend fun saveGroupName(name: String)

    suspend fun markApprovalsReviewRequiredSeen()

    suspend fun syncBenefitUsages()

    suspend fun syncInvoiceFinDocs()
}
