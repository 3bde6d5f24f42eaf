/*
 * Declares the suspend backend calls of the group-sharing feature, taking typed ids such as
 * Bundling.Group.Id and Msisdn and returning raw Api user-group models. Leaving a group and both
 * cashback claims return nothing. The fin-docs and cashback balance reads take no group id.
 */
package sk.o2.mojeo2.bundling.remote

import sk.o2.base.value.Iban
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.usergroups.ApiUserGroup
import sk.o2.mojeo2.usergroups.ApiUserGroupAccountBalance
import sk.o2.mojeo2.usergroups.ApiUserGroupBenefitUsage
import sk.o2.mojeo2.usergroups.ApiUserGroupMemberFinDocs
import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * The group-sharing calls, on the user-group endpoints. Calls that change the group answer with
 * the group as the backend holds it afterwards.
 */
public interface BundlingApiClient {

    /**
     * subscriberId may be null here, unlike in removeMember, so an invitation can name only the
     * phone number.
     */
    suspend fun inviteMember(groupId: Bundling.Group.Id, msisdn: Msisdn, subscriberId: SubscriberId?): ApiUserGroup

    suspend fun acceptInvitation(groupId: Bundling.Group.Id): ApiUserGroup

    suspend fun removeMember(groupId: Bundling.Group.Id, msisdn: Msisdn, subscriberId: SubscriberId): ApiUserGroup

    suspend fun leaveGroup(groupId: Bundling.Group.Id)

    suspend fun setGroupName(groupId: Bundling.Group.Id, name: String): ApiUserGroup

    suspend fun setMemberDetails(groupId: Bundling.Group.Id, memberId: SubscriberId, name: String, avatarId: String): ApiUserGroup

    /**
     * Every detail is nullable here, whereas setMemberDetails requires both name and avatarId.
     */
    suspend fun setSelfDetails(groupId: Bundling.Group.Id, name: String?, avatarId: String?, iban: String?): ApiUserGroup

    suspend fun deleteSelfIban(groupId: Bundling.Group.Id): ApiUserGroup

    suspend fun suspendMemberBenefit(groupId: Bundling.Group.Id, memberId: SubscriberId, benefitId: Bundling.Benefit.Id): ApiUserGroup

    suspend fun resumeMemberBenefit(groupId: Bundling.Group.Id, memberId: SubscriberId, benefitId: Bundling.Benefit.Id): ApiUserGroup

    /**
     * One call covers both directions: true grants the admin role and false removes it.
     */
    suspend fun setMemberAsAdmin(groupId: Bundling.Group.Id, memberId: SubscriberId, isAdmin: Boolean): ApiUserGroup

    suspend fun markApprovalsReviewRequiredSeen(groupId: Bundling.Group.Id, memberId: SubscriberId): ApiUserGroup

    suspend fun benefitUsages(groupId: Bundling.Group.Id): List<ApiUserGroupBenefitUsage>

    suspend fun invoiceFinDocs(): List<ApiUserGroupMemberFinDocs>

    suspend fun cashbackAccountBalance(): ApiUserGroupAccountBalance

    /**
     * amount is a plain Double and no group state comes back, so callers must refetch to see the
     * effect.
     */
    suspend fun claimCashbackByVoucher(groupId: Bundling.Group.Id, amount: Double)

    suspend fun claimCashbackByBankTransfer(groupId: Bundling.Group.Id, amount: Double, iban: Iban)
}
