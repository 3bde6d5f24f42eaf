/*
 * Implements BundlingApiClient by forwarding each call to the shared UserGroupApiClient. It
 * unwraps the typed group id, benefit id and IBAN through .value and reorders arguments to fit
 * that client's signatures. It holds no state of its own, and the subscriber-scoped graph binds it
 * as the BundlingApiClient. Whatever the underlying client throws reaches the caller unchanged.
 */
package sk.o2.mojeo2.bundling.remote

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope
import sk.o2.base.value.Iban
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.mojeo2.usergroups.UserGroupApiClient
import sk.o2.mojeo2.usergroups.UserGroupInviteMemberParams
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

@ContributesBinding(SubscriberScope::class)
@Inject
class BundlingApiClientImpl(
    private val userGroupApiClient: UserGroupApiClient,
) : BundlingApiClient {

    /**
     * Invitations always use the by-MSISDN parameter variant, and a null subscriberId is passed on
     * unchanged as invitedMemberId.
     */
    override suspend fun inviteMember(groupId: Bundling.Group.Id, msisdn: Msisdn, subscriberId: SubscriberId?): ApiUserGroup =
        userGroupApiClient.inviteMember(
            UserGroupInviteMemberParams.ByMsisdn(
                groupId = groupId.value,
                invitedMemberMsisdn = msisdn,
                invitedMemberId = subscriberId,
            )
        )

    override suspend fun acceptInvitation(groupId: Bundling.Group.Id): ApiUserGroup =
        userGroupApiClient.acceptInvitation(groupId.value)

    /**
     * The underlying call takes the subscriber id first and the raw group id last, the reverse of
     * this interface's order.
     */
    override suspend fun removeMember(groupId: Bundling.Group.Id, msisdn: Msisdn, subscriberId: SubscriberId): ApiUserGroup =
        userGroupApiClient.removeMember(subscriberId, msisdn, groupId.value)

    /**
     * Whatever removeSelf returns is discarded, so leaving yields Unit and the caller gets no
     * updated group.
     */
    override suspend fun leaveGroup(groupId: Bundling.Group.Id) {
        userGroupApiClient.removeSelf(groupId.value)
    }

    /**
     * The new name is the only group detail this call passes.
     */
    override suspend fun setGroupName(groupId: Bundling.Group.Id, name: String): ApiUserGroup =
        userGroupApiClient.setGroupDetails(groupId.value, name)

    /**
     * Member id goes first and the raw group id second for the underlying call, then name and
     * avatar id.
     */
    override suspend fun setMemberDetails(groupId: Bundling.Group.Id, memberId: SubscriberId, name: String, avatarId: String): ApiUserGroup =
        userGroupApiClient.setMemberDetails(memberId, groupId.value, name, avatarId)

    override suspend fun setSelfDetails(groupId: Bundling.Group.Id, name: String?, avatarId: String?, iban: String?): ApiUserGroup =
        userGroupApiClient.setSelfDetails(groupId.value, name, avatarId, iban)

    /**
     * Removing the caller's own IBAN maps onto the client's deleteIban for that group.
     */
    override suspend fun deleteSelfIban(groupId: Bundling.Group.Id): ApiUserGroup =
        userGroupApiClient.deleteIban(groupId.value)

    /**
     * Both benefit calls unwrap the benefit id to its raw value and put the member id first.
     */
    override suspend fun suspendMemberBenefit(groupId: Bundling.Group.Id, memberId: SubscriberId, benefitId: Bundling.Benefit.Id): ApiUserGroup =
        userGroupApiClient.suspendMemberBenefit(memberId, groupId.value, benefitId.value)

    override suspend fun resumeMemberBenefit(groupId: Bundling.Group.Id, memberId: SubscriberId, benefitId: Bundling.Benefit.Id): ApiUserGroup =
        userGroupApiClient.resumeMemberBenefit(memberId, groupId.value, benefitId.value)

    // Promotion and demotion are the POST and DELETE of the same endpoint.
    override suspend fun setMemberAsAdmin(groupId: Bundling.Group.Id, memberId: SubscriberId, isAdmin: Boolean): ApiUserGroup =
        if (isAdmin) {
            userGroupApiClient.promoteMemberToAdmin(memberId, groupId.value)
        } else {
            userGroupApiClient.demoteMemberFromAdmin(memberId, groupId.value)
        }

    override suspend fun markApprovalsReviewRequiredSeen(groupId: Bundling.Group.Id, memberId: SubscriberId): ApiUserGroup =
        userGroupApiClient.markApprovalsReviewRequiredSeen(memberId, groupId.value)

    /**
     * The return type is inferred from fetchBenefitUsages and has to stay the
     * List<ApiUserGroupBenefitUsage> that the interface declares.
     */
    override suspend fun benefitUsages(groupId: Bundling.Group.Id) =
        userGroupApiClient.fetchBenefitUsages(groupId.value)

    override suspend fun invoiceFinDocs() = userGroupApiClient.fetchFinDocuments()

    override suspend fun cashbackAccountBalance() = userGroupApiClient.fetchCashbackAccountBalance()

    /**
     * The underlying call takes the amount before the group id, and its result is dropped.
     */
    override suspend fun claimCashbackByVoucher(groupId: Bundling.Group.Id, amount: Double) {
        userGroupApiClient.claimCashbackByVoucher(amount, groupId.value)
    }

    /**
     * The Iban is unwrapped to its raw string and sent after the amount and the group id.
     */
    override suspend fun claimCashbackByBankTransfer(groupId: Bundling.Group.Id, amount: Double, iban: Iban) {
        userGroupApiClient.claimCashbackByBankTransfer(amount, groupId.value, iban.value)
    }
}
