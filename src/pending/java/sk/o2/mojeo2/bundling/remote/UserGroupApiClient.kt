/*
 * Declares suspending remote calls for user groups. They list and fetch groups; create, rename,
 * update and delete them; manage members, roles and invitations; set spending limits; and fetch
 * financial documents for a billing period. Most calls wrap their outcome in Response, while
 * getBenefitUsages returns a Result with a nullable body. Parameters name people in mixed ways:
 * some take raw MSISDN strings and others the typed Msisdn or SubscriberId, so callers must pass
 * whichever form each method declares.
 */
package sk.o2.mojeo2.bundling.remote

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

interface UserGroupApiClient {
    /**
     * Returns user groups for given MSISDN
     */
    suspend fun getUserGroups(msisdn: String): Response<UserGroupsResponse>

    /**
     * Removes a member from the group
     */
    suspend fun removeGroupMember(
        msisdn: String,
    ): Response<Unit>

    /**
     * Updates the role of a group member
     */
    suspend fun setGroupRole(
        msisdn: Msisdn,
        ownerSubscriberId: SubscriberId,
        role: String,
    ): Response<Unit>

    /**
     * Takes the same arguments as setGroupRole, with the owner given by SubscriberId rather than
     * by MSISDN.
     */
    suspend fun inviteGroupMember(
        msisdn: Msisdn,
        ownerSubscriberId: SubscriberId,
        role: String,
    ): Response<Unit>

    suspend fun cancelInvitation(msisdn: String): Response<Unit>

    suspend fun createUserGroup(
        ownerMsisdn: String,
        groupName: String,
        groupDescription: String,
        role: String,
    ): Response<Unit>

    suspend fun addUserToGroup(
        memberSubscriberId: SubscriberId,
        ownerMsisdn: String,
    ): Response<Unit>

    suspend fun removeUserFromGroup(
        memberSubscriberId: SubscriberId,
        ownerMsisdn: String,
    ): Response<Unit>

    suspend fun deleteUserGroup(ownerMsisdn: String): Response<Unit>

    /**
     * Get user group by user MSISDN
     */
    suspend fun getUserGroupDetail(
        networkCustomerId: SubscriberId,
        msisdn: String,
        ownerMsisdn: String,
    ): Response<UserGroup>

    /**
     * Accepts the invitation of a group member, given by MSISDN and ownerMsisdn
     */
    suspend fun acceptGroupInvitation(
        ownerMsisdn: String,
        memberMsisdn: String,
    ): Response<Unit>

    /**
     * billingPeriod is a plain String, and nothing in this signature constrains its format.
     */
    suspend fun fetchFinDocs(
        networkCustomerId: SubscriberId,
        msisdn: String,
        billingPeriod: String,
    ): Response<EvdeRaResponse>

    /**
     * A member limit is scoped by both the member and the owner MSISDN, unlike updateGroupLimit,
     * which takes a single MSISDN.
     */
    suspend fun updateMemberLimit(
        limit: Double,
        msisdn: String,
        ownerMsisdn: String,
    ): Response<Unit>

    suspend fun updateGroupLimit(
        limit: Double,
        msisdn: String,
    ): Response<Unit>

    suspend fun renameUserGroup(
        ownerSubscriberId: SubscriberId,
        name: String,
    ): Response<Unit>

    suspend fun getAllGroups(): Response<List<UserGroup>>
    /**
     * Unlike the other calls, this reports its outcome through Result, and even a successful body
     * may be null.
     */
    suspend fun getBenefitUsages(): Result<BenefitUsagesResponse?>
    suspend fun updateUserGroup(
        ownerSubscriberId: SubscriberId,
        name: String,
        description: String,
        role: String,
    ): Response<Unit>

    suspend fun getPendingInvitations(): Response<List<WrappedInvitation>>
}
