package sk.o2.mojeo2.bundling.remote

import sk.o2.msisdn.Msisdn
import sk.o2.subscriber.SubscriberId

public interface BundlingApiClient {

    suspend fun addMemberByMsisdn(
        subscriberId: SubscriberId,
        groupId: String,
        msisdn: Msisdn,
    ): Outcome<ApiInvitationStatus>

    /**
     * lastName is optional; the other fields must be given.
     */
    suspend fun inviteMember(
        groupId: String,
        firstName: String,
        lastName: String?,
        address: String,
    ): Outcome<Unit>

    /**
     * groupId may be null here, unlike addMemberByMsisdn.
     */
    suspend fun inviteMemberByMsisdn(
        subscriberId: SubscriberId,
        groupId: String?,
        msisdn: Msisdn,
    ): Outcome<Unit>

    /**
     * No Outcome is returned, so callers cannot tell whether the request succeeded.
     */
    suspend fun updateBudget(
        groupId: String,
        limit: Double,
    )

    suspend fun getUserGroups(): Outcome<ApiUserGroups>

    suspend fun getUserGroup(groupId: String): Outcome<ApiUserGroup>

    suspend fun updateUserGroup(subscriberId: SubscriberId, groupId: String, url: String): Outcome<Unit>

    suspend fun removeUserGroup(subscriberId: SubscriberId, groupId: String): Outcome<Unit>

    suspend fun removeMember(subscriberId: SubscriberId, groupId: String): Outcome<ApiDataSharingResponse>

    suspend fun leaveUserGroup(userGroupId: String): Outcome<Unit>

    suspend fun deleteUserGroup(subscriberId: SubscriberId, userGroupId: String): Outcome<Unit>

    suspend fun dismissInvite(userGroupId: String)

    suspend fun getInvitation(groupId: String): Outcome<ApiDataSharingInvitation>

    suspend fun acceptInvite(subscriberId: SubscriberId, groupId: String, url: String): Outcome<Unit>

    /**
     * Like updateBudget, this returns nothing for callers to check.
     */
    suspend fun updateLimit(groupId: String, limit: Double, label: String)

    suspend fun addUserGroupMember(subscriberId: SubscriberId, groupId: String, msisdn: String, settings: String): Outcome<Unit>

    suspend fun getPersonalizationResources(): Outcome<List<ApiAvatar>>

    suspend fun setMemberAsAdmin(groupId: String, memberId: String): Outcome<Unit>
}
