/*
 * Declares the suspend calls that read user groups, one group's benefit usages, member documents
 * and the cashback balance, and the calls that change groups, members, benefits and admin roles.
 * removeSelf and both cashback claims return nothing; every other changing call returns an
 * ApiUserGroup.
 */
package sk.o2.mojeo2.usergroups

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

/**
 * The user-group endpoints of the backend. Calls that change a group answer with the group as the
 * backend holds it afterwards.
 */
interface UserGroupApiClient {
    suspend fun fetchUserGroups(): List<ApiUserGroup>

    /**
     * Usages are read for one group, picked by its id.
     */
    suspend fun fetchBenefitUsages(groupId: String): List<ApiUserGroupBenefitUsage>

    /**
     * Takes no group id, so the result is not tied to one group.
     */
    suspend fun fetchFinDocuments(): List<ApiUserGroupMemberFinDocs>

    suspend fun fetchCashbackAccountBalance(): ApiUserGroupAccountBalance

    suspend fun inviteMember(params: UserGroupInviteMemberParams): ApiUserGroup

    suspend fun acceptInvitation(groupId: String): ApiUserGroup

    /**
     * Identifies the member by both subscriber id and phone number.
     */
    suspend fun removeMember(subscriberId: SubscriberId, msisdn: Msisdn, groupId: String): ApiUserGroup

    suspend fun removeSelf(groupId: String)

    suspend fun setGroupDetails(groupId: String, name: String): ApiUserGroup

    suspend fun setMemberDetails(subscriberId: SubscriberId, groupId: String, name: String, avatarId: String): ApiUserGroup

    /**
     * Each detail is nullable, so a caller can pass only some of them.
     */
    suspend fun setSelfDetails(groupId: String, name: String?, avatarId: String?, iban: String?): ApiUserGroup

    suspend fun deleteIban(groupId: String): ApiUserGroup

    suspend fun suspendMemberBenefit(subscriberId: SubscriberId, groupId: String, benefitId: String): ApiUserGroup

    suspend fun resumeMemberBenefit(subscriberId: SubscriberId, groupId: String, benefitId: String): ApiUserGroup

    suspend fun promoteMemberToAdmin(subscriberId: SubscriberId, groupId: String): ApiUserGroup

    suspend fun demoteMemberFromAdmin(subscriberId: SubscriberId, groupId: String): ApiUserGroup

    suspend fun markApprovalsReviewRequiredSeen(subscriberId: SubscriberId, groupId: String): ApiUserGroup

    suspend fun claimCashbackByVoucher(amount: Double, groupId: String)

    /**
     * Unlike the voucher claim, this needs an IBAN as the payout target.
     */
    suspend fun claimCashbackByBankTransfer(amount: Double, groupId: String, iban: String)
}
